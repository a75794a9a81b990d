package com.seleuco.mame4droid;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the emulator's activity: it runs no game and only shows the one it was asked for. */
public class MAME4droid extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView game = new TextView(this);
        game.setText(getIntent().getStringExtra("roomname"));
        setContentView(game);
    }
}
