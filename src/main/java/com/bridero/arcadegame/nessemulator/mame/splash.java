/*
 * Makes sure the bundled game archive exists as "roms/sfiii3n.zip" under the app's external files
 * directory, then opens MainActivity. If the archive is already there, MainActivity starts at
 * once. Otherwise the directory is created if needed and the raw resource is streamed into the
 * file, and MainActivity starts from the copy's finally block. romsDirectory and isFilePresent
 * build the same path that the copy writes to.
 */
package com.bridero.arcadegame.nessemulator.mame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class splash extends Activity {
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        // A file counts as present only inside an existing roms directory; both other branches
        // copy the resource.
        if (romsDirectory().exists()) {
            if (isFilePresent("sfiii3n.zip")) {
                Intent intent = new Intent(splash.this, MainActivity.class);
                intent.putExtra("roomname", "sfiii3n");
                intent.putExtra("multiplay", true);
                startActivity(intent);
            } else {
                copyFiletoExternalStorage(R.raw.sfiii3n, "sfiii3n.zip");
            }
        } else {
            romsDirectory().mkdir();
            copyFiletoExternalStorage(R.raw.sfiii3n, "sfiii3n.zip");
        }
    }

    public File romsDirectory() {
        return new File(getExternalFilesDir(null), "roms");
    }

    public Boolean isFilePresent(String fileName) {
        return new File(getExternalFilesDir(null), "roms/" + fileName).exists();
    }
    private void copyFiletoExternalStorage(int resourceId, String resourceName) {
        // This matches the path isFilePresent checks, so a finished copy is found on the next
        // launch.
        String pathSDCard = new File(getExternalFilesDir(null), "roms/" + resourceName).getAbsolutePath();
        try {
            InputStream in = getResources().openRawResource(resourceId);
            FileOutputStream out = new FileOutputStream(pathSDCard);
            byte[] buff = new byte[1024];
            int read = 0;
            try {
                // Each pass writes only the bytes read. For example, a 2500-byte resource is
                // written as 1024, 1024 and 452 bytes, and the loop ends when read returns -1.
                while ((read = in.read(buff)) > 0) {
                    out.write(buff, 0, read);
                }
            } finally {
                // Runs even when copying fails partway. MainActivity still starts, and the exception
                // reaches the catch below, which deletes the partial file so the next launch copies it.
                in.close();
                out.close();
                Intent intent = new Intent(splash.this, MainActivity.class);
                intent.putExtra("roomname", "sfiii3n");
                intent.putExtra("multiplay", true);
                startActivity(intent);
            }
        } catch (FileNotFoundException exception) {
            // This is reached when the output file cannot be opened. Nothing was written, and the
            // finally block was never entered, so MainActivity is not started here.
            exception.printStackTrace();
        } catch (IOException exception) {
            new File(pathSDCard).delete();
            exception.printStackTrace();
        }
    }
}
