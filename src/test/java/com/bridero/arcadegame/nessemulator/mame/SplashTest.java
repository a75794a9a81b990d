/*
 * Checks that launching the splash activity puts the game's raw resource at roms/sfiii3n.zip in
 * the app's external files folder and then opens MainActivity with the game name and the multiplay
 * flag. The cases are a missing folder, a folder without the file, a file already there, and a
 * copy that fails partway. In every case MainActivity still opens, and each test starts with no
 * roms folder.
 */
package com.bridero.arcadegame.nessemulator.mame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowResources;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File rom = new File(app.getExternalFilesDir(null), "roms/sfiii3n.zip");

    /**
     * The file checks after this call rely on any copy the splash makes having finished within
     * setup(), since they read the file without idling the looper.
     */
    private void launchOpensMainActivity() {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sfiii3n", next.getStringExtra("roomname"));
        assertTrue(next.getBooleanExtra("multiplay", false));
    }

    private void assertRomIsTheRawResource() throws Exception {
        try (InputStream raw = app.getResources().openRawResource(R.raw.sfiii3n)) {
            // A byte-for-byte match, so a truncated copy fails here as surely as a missing one.
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(rom.toPath()));
        }
    }

    @Test
    public void firstLaunchCreatesRomsAndCopiesTheGame() throws Exception {
        assertFalse(rom.getParentFile().exists());
        launchOpensMainActivity();
        assertRomIsTheRawResource();
    }

    @Test
    public void romsWithoutTheFileGetsItCopied() throws Exception {
        // mkdirs returns true only when it creates the folder, so this also proves the folder was
        // absent before.
        assertTrue(rom.getParentFile().mkdirs());
        launchOpensMainActivity();
        assertRomIsTheRawResource();
    }

    @Test
    public void fileAlreadyThereIsLeftAsItIs() throws Exception {
        assertTrue(rom.getParentFile().mkdirs());
        // Three bytes unlike the resource, so any overwrite on launch would show in the final
        // comparison.
        Files.write(rom.toPath(), new byte[] {1, 2, 3});
        launchOpensMainActivity();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(rom.toPath()));
    }

    /** A raw resource that gives one byte, then fails: a copy cut short. */
    @Implements(Resources.class)
    public static class RawReadFailsPartway extends ShadowResources {
        @Implementation
        protected InputStream openRawResource(int id) {
            // A copy reading through read(byte[]) gets 'P' from its first call, because
            // InputStream's default bulk read quietly stops when a later read() fails. The
            // IOException then comes on its second call.
            return new InputStream() {
                private boolean read;

                @Override
                public int read() throws IOException {
                    if (read) {
                        throw new IOException("read failed");
                    }
                    read = true;
                    return 'P';
                }
            };
        }
    }

    @Test
    @Config(shadows = RawReadFailsPartway.class)
    public void copyFailingPartwayLeavesNoFileSoTheNextLaunchCopiesAgain() {
        launchOpensMainActivity();
        // No partial file is left behind, and this matters because a file that is present is never
        // replaced, so a leftover one-byte file would stay wrong on every later launch.
        assertFalse(rom.exists());
    }
}
