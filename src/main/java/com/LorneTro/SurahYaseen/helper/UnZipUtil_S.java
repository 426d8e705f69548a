/*
 * Extracts a zip named zipName, found in a folder under the app's external files directory, into
 * the dua root from Constants.rootDuaPathAndroid10 as an AsyncTask, and deletes the zip
 * afterwards. doInBackground first stores the folder path in the field file, and unzip reads that
 * field, so the two must run in that order. The task returns status. It is true only when every
 * entry has been handled and the zip removal step has passed. No onPostExecute is overridden here.
 */
package com.LorneTro.SurahYaseen.helper;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnZipUtil_S extends AsyncTask<String, Void, Boolean> {
    Context context;
    String zipName;
    File file;
    String folderName;
    private boolean status = false;

    public UnZipUtil_S(String zipname, String folderName, Context context) {
        this.zipName = zipname;
        this.folderName = folderName;
        this.context = context;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        try {
            // getExternalFilesDir(null) may return null when storage is unavailable; the resulting
            // NullPointerException is caught below and the task returns false.
            file = new File(context.getExternalFilesDir(null).getAbsolutePath(), folderName);
            unzip();
        } catch (Exception e) {
            return false;

        }
        return status;
    }

    /**
     * Every exception is caught and logged here; status tells doInBackground whether the extraction
     * finished.
     */
    private void unzip() {
        // Path of the zip inside that folder. For example, folderName "duas" with zipName "a.zip"
        // gives <external files>/duas/a.zip.
        String zip = file+"/"+ zipName;
        Log.e("zip", "" + zip);
        try (FileInputStream fin = new FileInputStream(zip);
             ZipInputStream zin = new ZipInputStream(fin)) {
            ZipEntry ze = null;

            while ((ze = zin.getNextEntry()) != null) {
                Log.e("Decompress", "Unzipping " + ze.getName());
                File fout;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    fout = new File(file.getAbsolutePath(), ze.getName());
                    Log.e("TAG", "unzip: " + fout);
                } else {
                    fout = new File(file.getAbsolutePath(), ze.getName());
                }
                String canonicalPath = fout.getCanonicalPath();
                File duaFile = new File(Constants.rootDuaPathAndroid10(context).getAbsolutePath(), ze.getName());
                // Each entry is checked twice: fout against the source folder and duaFile against
                // the dua root. Failing either check aborts the whole run.
                if (!isInside(file, fout) || !isInside(Constants.rootDuaPathAndroid10(context), duaFile)) {
                    throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", canonicalPath));
                }
                if (ze.isDirectory()) {
                    duaFile.mkdirs();
                } else if (!fout.exists()) {
                    duaFile.getParentFile().mkdirs();
                    FileOutputStream fileout;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        fileout = new FileOutputStream(Constants.rootDuaPathAndroid10(context).getAbsolutePath() + "/" + ze.getName());
                        Log.e("TAG", "unzip: less then 10 " + fileout);
                    } else {
                        Log.e("TAG", "unzip: greater then 10");
                        fileout = new FileOutputStream(Constants.rootDuaPathAndroid10(context).getAbsolutePath() + "/" + ze.getName());
                    }
                    byte[] buffer = new byte[8192];
                    int len;
                    try {
                        while ((len = zin.read(buffer)) != -1) {
                            fileout.write(buffer, 0, len);
                        }
                    } finally {
                        fileout.close();
                    }

                }
                zin.closeEntry();
            }
            zin.close();
            // This local file shadows the field file and refers to the zip itself.
            File file = new File(zip);
            String canonicalPath = file.getCanonicalPath();
            if (!canonicalPath.startsWith(file.getAbsolutePath())) {
                throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", canonicalPath));
            }
            if (file.exists()) {
                file.delete();
            }
            // Set last, so any exception above leaves status false.
            status = true;
        } catch (Exception e) {
            Log.e("Decompress", "unzip " + e.toString());
        }
    }

    /**
     * Canonical-path prefix test. The appended separator stops base /x/dua from accepting
     * /x/dua2/f, while the base itself counts as inside.
     */
    private static boolean isInside(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
    }

}
