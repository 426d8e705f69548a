/*
 * Lets a user lay dua Arabic text over a background drawable, change the text's colour and size,
 * render the composed layout to a JPEG in a shared folder, and send that file through a share
 * chooser. Intent extras supply the text, the background resource id and an index; save and share
 * both build the file name "Image<index>.jpg" from that index. Saving runs a permission check,
 * then an interstitial ad callback, then a drawing-cache capture, then storeImage, which asks
 * before overwriting. isSaved then decides whether leaving the screen asks for confirmation.
 * click_counter remembers which toolbar button started a permission request, so a granted result
 * with request code 1 can replay that click.
 */
package com.LorneTro.SurahYaseen.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.customedittext.StickerTextView;
import com.LorneTro.SurahYaseen.helper.Constants;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.android.colorpicker.ColorPickerDialog;
import com.android.colorpicker.ColorPickerSwatch;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One onClick serves the share, save, colour and size buttons, which are told apart by view id.
 */
public class DuaShareWithImageActivity extends BaseClass implements View.OnClickListener {
    private static final String LOG_TAG = "Ads";

    private StickerTextView stickerView;
    private RelativeLayout imageLayout;
    private ImageButton shareButton, saveButton;
    public ImageButton textColorButton, textSizeButton;
    private RelativeLayout textSizeBarLayout;
    private Toolbar mToolbar;
    private ImageView imageView;
    /**
     * These two fields are static, so they always point at the views of the most recently created
     * instance; initializeView reassigns them each time.
     */
    public static TextView textView;
    public static SeekBar textSizeSeekBar;
    /**
     * Set by animatedReveal and cleared by animatedConceal; the size button reads it to choose
     * which of the two to run.
     */
    private Boolean isSizeBarVisible = false;
    /**
     * imageIndex only forms the output file name; a missing extra becomes the text "null" in
     * concatenation, giving "Imagenull.jpg".
     */
    private String imageName, duaArabic, imageIndex;
    private FrameLayout adContainerView;
    /**
     * updateUIAds uses these: while offline it sets timerValue to networkRefreshTime and reposts
     * sendUpdatesAdsToUI every 10000 ms.
     */
    private final Handler adsHandler = new Handler();
    private int timerValue = 3000;
    private int networkRefreshTime = 10000;

    /**
     * -1 means no pending action, 1 means save and 2 means share; onRequestPermissionsResult
     * replays the stored action and then resets it to -1.
     */
    int click_counter = -1;

    /**
     * Becomes true only after a JPEG has been written without exception; back and home navigation
     * read it to skip the exit dialog.
     */
    private boolean isSaved = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_share_with_image);

        duaArabic = getIntent().getStringExtra("dua_arabic");
        imageName = getIntent().getStringExtra("image_name");
        imageIndex = getIntent().getStringExtra("image_index");

        // Must run before the listeners below are attached, because it assigns every view field
        // they use.
        initializeView();

        ConstraintLayout nativeLayout = findViewById(R.id.nativeLayout);
        ShimmerFrameLayout splashShimmer = findViewById(R.id.splash_shimmer);
        FrameLayout nativeContainer = findViewById(R.id.native_adContainerView);
        ConstraintLayout rootLayout = findViewById(R.id.root_layout);

        // The native ad loads only when the remote setting equals 1; any other value hides the
        // whole native ad area.
        if (RemoteConfigData.Companion.getRemoteAdSettings().getShareGreetingsNative().getValue() == 1) {
            NativeAdsHelper nativeAdsHelper = new NativeAdsHelper(this);
            nativeAdsHelper.setNativeAd(splashShimmer, nativeContainer, rootLayout,
                    getString(R.string.native_id_share_greetings));
        } else {
            nativeLayout.setVisibility(View.GONE);
        }

        File myDir = new File(Constants.duaShareBackgroundPath, "");
        Uri uri = Uri.fromFile(new File(myDir.getAbsolutePath() + "/" + imageName));

        // The background arrives as a drawable resource id under the "url" extra, not as a link,
        // with 0 as the default.
        imageView.setImageResource(getIntent().getIntExtra("url",0));
        textView.setText(duaArabic);
        // setTextSize(float) takes scaled pixels, so the text starts at 30 sp until the seek bar
        // moves.
        textView.setTextSize(30);

        shareButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        textColorButton.setOnClickListener(this);
        textSizeButton.setOnClickListener(this);
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Values 0 to 4 jump to 10 rather than to 5: progress 3 gives 10 sp, while
                // progress 5 stays at 5 sp.
                if (progress < 5) {
                    progress = 10;
                }
                textView.setTextSize(progress);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    private void initializeView() {

        mToolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar only returns the toolbar once setSupportActionBar has run on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.share_image));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(getResources().getDimension(R.dimen.size_five));
        }

        // The save and share buttons are looked up inside the toolbar and made visible here.
        saveButton = mToolbar.findViewById(R.id.save_button);
        saveButton.setVisibility(View.VISIBLE);
        shareButton = mToolbar.findViewById(R.id.share_button);
        shareButton.setVisibility(View.VISIBLE);
        imageView = findViewById(R.id.selected_image_view);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "Roboto_Medium.ttf");
        stickerView = findViewById(R.id.sticker);
        textColorButton = findViewById(R.id.text_color_chooser);
        textSizeButton = findViewById(R.id.text_size_chooser);
        textView = findViewById(R.id.input_text_view);
        textView.setTypeface(typeface);
        imageLayout = findViewById(R.id.image_layout);
        textSizeBarLayout = findViewById(R.id.seekbar_layout);
        textSizeSeekBar = findViewById(R.id.text_size_seekbar);
        stickerView.getMainView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For home, unsaved work opens the exit dialog; saved work first runs the time-based
        // interstitial and finishes inside its callback. Returning true consumes the item, and
        // other items return false.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (!isSaved) {
                    showExit();
                } else {
                    com.LorneTro.SurahYaseen.ads.AdsExtensionKt.showOnlyTimeBasedInterstitial(this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            finish();
                            return Unit.INSTANCE;
                        }
                    });
                }
                return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Sharing never renders anything. It needs the JPEG from an earlier save, and because
            // the name depends only on imageIndex, a file saved in an earlier session also counts.
            case R.id.share_button:
                click_counter = 2;
                File imageFile = getOutputMediaFile();
                if (imageFile != null && imageFile.exists()) {
                    shareImage();
                } else {
                    Toast.makeText(this, getString(R.string.save_image_first), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.save_button:
                click_counter = 1;
                // On API 33 and above, media permissions are requested, and the callback saves
                // once they are held; return leaves onClick, so the older storage check below is
                // skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ExtFuncKt.checkAndRequestPermissions(DuaShareWithImageActivity.this, ExtFuncKt.getTIRAMISU_Media_Permissions(), getString(R.string.permissions_required), false, () -> {
                        saveImage();
                        return null;
                    });
                    return;
                }
                // Below API 33, saving happens here only when read permission is already granted.
                // The request path passes no callback, so the click can only be replayed by a
                // later permission result with code 1.
                int permissionCheckRead = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                if (permissionCheckRead != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ExtFuncKt.checkAndRequestPermissions(DuaShareWithImageActivity.this, ExtFuncKt.getStorage_Permissions(), getString(R.string.permissions_required), false, null);
                    }
                } else {
                    saveImage();
                }
                break;
            case R.id.text_color_chooser:
                // Any exception while building or showing the picker is swallowed, leaving the
                // text colour as it was.
                try {
                    int[] colors = getResources().getIntArray(R.array.colors_array);
                    ColorPickerDialog colorPicker = new ColorPickerDialog();
                    colorPicker.initialize(R.string.color_choose, colors, R.color.black, 4, colors.length);
                    colorPicker.show(getFragmentManager(), "dialog");
                    // The listener can be attached after show because a colour is only picked
                    // later, by a tap in the dialog.
                    colorPicker.setOnColorSelectedListener(new ColorPickerSwatch.OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int color) {
                            textView.setTextColor(color);
                        }
                    });
                } catch (Exception ignored) {
                }
                break;
            case R.id.text_size_chooser:
                // Each tap flips the bar: visible runs the shrinking animation, hidden runs the
                // growing one.
                if (isSizeBarVisible) {
                    animatedConceal(textSizeBarLayout);
                } else {
                    animatedReveal(textSizeBarLayout);
                }
                break;
        }
    }

    private void saveImage() {
        // The size bar is hidden at once, with no animation, before the layout is captured.
        if (isSizeBarVisible) {
            textSizeBarLayout.setVisibility(View.GONE);
        }

        // The capture and write run only inside the ad callback, so nothing is stored until the ad
        // flow calls back.
        com.LorneTro.SurahYaseen.ads.AdsExtensionKt.showTimeBasedOrEvenInterstitial(this, com.LorneTro.SurahYaseen.ads.AdsExtensionKt.getAdsOddCounter(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Drawing caches are enabled and built so getDrawingCache returns the composed
                // background and text of imageLayout as one bitmap.
                imageLayout.setDrawingCacheEnabled(true);
                imageView.setDrawingCacheEnabled(true);
                textView.setDrawingCacheEnabled(true);
                imageLayout.buildDrawingCache();

                Bitmap bitmap = Bitmap.createBitmap(imageLayout.getDrawingCache());
                storeImage(bitmap);
                return null;
            }
        });
    }

    private void animatedReveal(RelativeLayout layout) {
        // The circle grows from the layout's centre. For a 600x200 bar, cx is 300, cy is 100 and
        // finalRadius is max(600,200)/2 = 300.
        int cx = (layout.getMeasuredWidth()) / 2;
        int cy = (layout.getMeasuredHeight()) / 2;
        int finalRadius = Math.max(layout.getWidth(), layout.getHeight()) / 2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator anim = ViewAnimationUtils.createCircularReveal(layout, cx, cy, 0, finalRadius);
            // The view is made visible before start, so the growing circle is drawn from its first
            // frame.
            layout.setVisibility(View.VISIBLE);
            anim.start();
            isSizeBarVisible = true;
        } else {
            layout.setVisibility(View.VISIBLE);
            isSizeBarVisible = true;
        }
    }

    /**
     * The flag is cleared as soon as the animation starts, but the view becomes GONE only in
     * onAnimationEnd, so a second tap during the animation already sees it as hidden.
     */
    private void animatedConceal(final RelativeLayout layout) {
        int cx = (layout.getMeasuredWidth()) / 2;
        int cy = (layout.getMeasuredHeight()) / 2;
        // The circle shrinks from half the width to zero: a 600-wide bar starts at radius 300.
        int initialRadius = (layout.getWidth()) / 2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator anim = ViewAnimationUtils.createCircularReveal(layout, cx, cy, initialRadius, 0);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }
                @Override
                public void onAnimationEnd(Animator animator) {
                    layout.setVisibility(View.GONE);
                }
                @Override
                public void onAnimationCancel(Animator animator) {
                }
                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            isSizeBarVisible = false;
            anim.start();
        } else {
            layout.setVisibility(View.GONE);
            isSizeBarVisible = false;
        }
    }

    /**
     * getOutputMediaFile returns null only when the folder cannot be created, and then nothing is
     * written. A new file is written straight away as JPEG at quality 90; an existing one needs
     * confirmation first.
     */
    private void storeImage(final Bitmap image) {
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Log.d("Store Error", "Error creating media file, check storage permissions: ");
            return;
        }
        if (!pictureFile.exists()) {
            try {
                FileOutputStream fos = new FileOutputStream(pictureFile);
                image.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.close();
                isSaved = true;
                Toast.makeText(DuaShareWithImageActivity.this, getString(R.string.image_saved), Toast.LENGTH_SHORT).show();
                // The scan is run on the new file, so the gallery lists it.
                notifyMediaScannerService(getApplicationContext(), pictureFile.getAbsolutePath());
            } catch (FileNotFoundException e) {
                // On either exception the failure is only logged, and isSaved keeps its previous
                // value.
                Log.d("Store Error", "File not found: " + e.getMessage());
            } catch (IOException e) {
                Log.d("Store Error", "Error accessing file: " + e.getMessage());
            }
        } else {
            // The overwrite dialog's Save button writes with append set to false, so the old
            // contents are replaced rather than extended; Cancel leaves the file as it is.
            AlertDialog.Builder builder = new AlertDialog.Builder(DuaShareWithImageActivity.this);
            builder.setTitle(getString(R.string.image_exist));
            builder.setMessage(getString(R.string.do_u_want_to_overwrite));
            builder.setPositiveButton(getString(R.string.save), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        FileOutputStream fos = new FileOutputStream(pictureFile, false);
                        image.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.close();
                        isSaved = true;
                        Toast.makeText(DuaShareWithImageActivity.this, getString(R.string.image_saved), Toast.LENGTH_SHORT).show();
                        notifyMediaScannerService(getApplicationContext(), pictureFile.getAbsolutePath());
                    } catch (FileNotFoundException e) {
                        Log.d("Store Error", "File not found: " + e.getMessage());
                    } catch (IOException e) {
                        Log.d("Store Error", "Error accessing file: " + e.getMessage());
                    }
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * Creates the folder if it is missing but never the file itself, so callers must check
     * exists(). For imageIndex "7" the result is <duaShareBackgroundPath>/Image7.jpg.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Constants.duaShareBackgroundPath);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        String photoFile = "Image" + imageIndex + ".jpg";
        return new File(mediaStorageDir.getPath() + File.separator + photoFile);
    }

    /**
     * Rebuilds the same name as getOutputMediaFile, but with "/" as the separator, and shows a
     * toast if the file is missing.
     */
    private void shareImage() {
        String photoFile = "Image" + imageIndex + ".jpg";
        File imageFile = new File(Constants.duaShareBackgroundPath + "/" + photoFile);
        if (!imageFile.exists()) {
            Toast.makeText(this, getString(R.string.image_not_found), Toast.LENGTH_SHORT).show();
        } else {
            // The authority string must match a FileProvider declared by the app, or getUriForFile
            // throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(DuaShareWithImageActivity.this, "com.LorneTro.SurahYaseen.provider", imageFile);
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("*/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Muslim Dua Now");
            // The chooser's eventual target is not known in advance, so read and write access to
            // the URI is granted to every package that can handle the send intent.
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)));
        }
    }

    /**
     * True only when an active network exists and reports itself both connected and available.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }

    /**
     * removeCallbacks runs before postDelayed so only one pending run is queued. Once the network
     * is back, nothing is reposted and the cycle stops.
     */
    private final void updateUIAds() {
        if (!isNetworkConnected()) {
            timerValue = networkRefreshTime;
            adsHandler.removeCallbacks(sendUpdatesAdsToUI);
            adsHandler.postDelayed(sendUpdatesAdsToUI, timerValue);
        }
    }

    /**
     * Each run logs and calls updateUIAds again, which keeps the retry going for as long as the
     * device stays offline.
     */
    private Runnable sendUpdatesAdsToUI = new Runnable() {
        public void run() {
            Log.v(LOG_TAG, "Recall");
            updateUIAds();
        }
    };

    // When the Activity is in ready to interact with the user.
    @Override
    protected void onResume() {
        super.onResume();
    }
    // Called when the system is about to start resuming another Activity.
    @Override
    protected void onPause() {
        super.onPause();
    }
    // Final call before the Activity is destroyed.
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null MIME type array lets the scanner judge each file's type from its extension; the
     * callback only logs the path and the resulting content URI.
     */
    public static void notifyMediaScannerService(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });
    }

    /**
     * AppCompat calls this for the home item only when onOptionsItemSelected does not consume it,
     * and that method does consume android.R.id.home.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result counts as not granted
        boolean permissionStorage = grantResults.length > 0;
        switch (requestCode) {
            // Only request code 1 is handled, and that code is the one checkStoragePermission
            // uses. Any result that is not granted counts as a refusal.
            case 1:
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        permissionStorage = false;
                        break;
                    }
                }
                if (permissionStorage) {
                    if (click_counter == 1) {
                        // callOnClick goes back through onClick, which sets click_counter to 1
                        // again and checks permissions again before this line resets it to -1.
                        saveButton.callOnClick();
                        click_counter = -1;
                    } else if (click_counter == 2) {
                        shareButton.callOnClick();
                        click_counter = -1;
                    }
                } else {
                    // On refusal the rationale dialog appears, and its Allow button requests code
                    // 1 again, so this can repeat until the user grants access or cancels.
                    checkStoragePermission();
                }
                break;
        }
    }

    /**
     * Allow asks only for READ_EXTERNAL_STORAGE, and only on API 23 and above; below that, the
     * button does nothing.
     */
    private void checkStoragePermission() {
        int permissionCheckRead = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        // Once read permission is held, no dialog is shown.
        if (permissionCheckRead != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Storage Read/Write Permission Required");
            builder.setMessage("This app requires read/write storage permission to save images");
            builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike home navigation, back after a save finishes straight away, without an
        // interstitial.
        if (!isSaved) {
            showExit();
        } else {
            finish();
        }
    }

    /**
     * OK finishes without saving and Cancel returns to editing; both close the dialog.
     */
    private void showExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DuaShareWithImageActivity.this);
        builder.setTitle(getString(R.string.do_u_want_to_exit));
        builder.setMessage(getString(R.string.changes_will_not_save));
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
