/*
 * Extracts the zip at Constants.surahAudioZipPath into the directory given by
 * Constants.rootSurahPathAndroid10 on an AsyncTask worker thread, then deletes the zip. Callers
 * set the reciter and listener before execute(). onPostExecute then passes the final status and
 * that reciter number to the listener on the main thread. Every entry must resolve, by canonical
 * path, to a location under that root, or the whole run stops with status false; files written
 * before that point stay where they are. Entries whose output file already exists are skipped.
 */
package com.LorneTro.SurahYaseen.helper;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.LorneTro.SurahYaseen.fragment.SurahFragment;
import com.LorneTro.SurahYaseen.listener.UnzipListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnZipUtil extends AsyncTask<String, Void, Boolean> {
    /**
     * Result of the last unzip run. It is set true only after every entry has been read, and any
     * exception caught in unzip resets it to false.
     */
    private boolean status = false;
    private Context context;
    /**
     * Not used in extraction; it is only handed back to the listener with the result.
     */
    private int reciter;
    private UnzipListener listener;

    public UnZipUtil(Context context) {
        this.context = context;
    }

    public void setReciter(int reciter) {
        this.reciter = reciter;
    }

    public void setListener(UnzipListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        // The varargs are ignored. Because unzip catches its own exceptions, the value returned
        // here normally comes from status.
        try {
            unzip();
        } catch (Exception e) {
            Log.e("TAG", "doInBackground: " + e.getMessage());
            return false;
        }
        return status;
    }

    @Override
    protected void onPostExecute(Boolean isUnzipped) {
        Log.e("TAG", "doInBackground: " + isUnzipped);
        // With no listener set, the result is only logged.
        if (listener != null) listener.unzipStatus(isUnzipped, reciter);
    }

    public void unzip() {

        try (FileInputStream fin = new FileInputStream(Constants.surahAudioZipPath);
             ZipInputStream zin = new ZipInputStream(fin)) {
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + ze.getName());
                File fout;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    fout = new File(Constants.rootSurahPathAndroid10(context).getAbsolutePath(), ze.getName());
                } else {
                    fout = new File(Constants.rootSurahPathAndroid10(context).getAbsolutePath(), ze.getName());
                }
                // Canonical paths resolve '..' and links, so an entry named '../x' maps outside
                // the root and fails the isInside test below.
                String canonicalPath = fout.getCanonicalPath();
                if (!isInside(Constants.rootSurahPathAndroid10(context), fout)) {
                    throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", canonicalPath));
                }
                if (ze.isDirectory()) {
                    fout.mkdirs();
                } else if (!fout.exists()) {
                    fout.getParentFile().mkdirs();
                    FileOutputStream fileout;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        fileout = new FileOutputStream(Constants.rootSurahPathAndroid10(context).getAbsolutePath() + "/" + ze.getName());
                    } else {
                        fileout = new FileOutputStream(Constants.rootSurahPathAndroid10(context).getAbsolutePath() + "/" + ze.getName());
                    }
                    byte[] buffer = new byte[8192];
                    int len;
                    try {
                        // zin.read returns bytes of the current entry only and gives -1 at that
                        // entry's end, so each loop copies exactly one file.
                        while ((len = zin.read(buffer)) != -1) {
                            fileout.write(buffer, 0, len);
                        }
                    } finally {
                        fileout.close();
                    }
                    // Clears a static flag on SurahFragment after each file is written; the
                    // fragment reads the same field.
                    SurahFragment.isDownloading = false;
                }
                zin.closeEntry();
            }
            zin.close();
            status = true;
            File file = new File(Constants.surahAudioZipPath);
            String canonicalPath = file.getCanonicalPath();
            if (!canonicalPath.startsWith(file.getAbsolutePath())) {
                throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", canonicalPath));
            }
            if (file.exists()) {
                file.delete();
            }

        } catch (Exception e) {
            Log.e("Decompress", "unzip " + e.toString());
            status = false;
        }
    }

    /**
     * Compares canonical paths. Appending the separator stops a sibling such as /data/surahX from
     * matching base /data/surah, while the base itself still counts as inside.
     */
    private static boolean isInside(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
    }
}
