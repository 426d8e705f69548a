// Stand-in for skydoves Medal's MedalAnimation (the library is not served): a plain, small
// Animation that spins its view around the Y and Z axes.
package com.skydoves.medal;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class MedalAnimation extends Animation {
    private final int direction, degreeX, degreeZ, turn;
    private final Camera camera = new Camera();
    private float centerX, centerY;

    private MedalAnimation(Builder b) {
        direction = b.direction == 0 ? 1 : Integer.signum(b.direction);
        degreeX = b.degreeX;
        degreeZ = b.degreeZ;
        turn = Math.max(1, b.turn);
        setDuration(b.speed);
        // as in the library: loop 0 spins without end, n plays n times
        setRepeatCount(b.loop == 0 ? INFINITE : b.loop - 1);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float progress = interpolatedTime * turn * direction;
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(degreeX * progress);
        camera.rotateZ(degreeZ * progress);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    public static class Builder {
        private int direction = 1, degreeX = 360, degreeZ = 0, speed = 2500, turn = 1, loop = 0;

        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder setDegreeX(int degreeX) {
            this.degreeX = degreeX;
            return this;
        }

        public Builder setDegreeZ(int degreeZ) {
            this.degreeZ = degreeZ;
            return this;
        }

        public Builder setSpeed(int speed) {
            this.speed = speed;
            return this;
        }

        public Builder setTurn(int turn) {
            this.turn = turn;
            return this;
        }

        public Builder setLoop(int loop) {
            this.loop = loop;
            return this;
        }

        public MedalAnimation build() {
            return new MedalAnimation(this);
        }
    }
}
