/*
 * Shows the no-network layout. Its retry button starts MainActivity again and closes this screen.
 */
package com.welleren.android.igtvdl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class NoNet extends AppCompatActivity {
    Button retryBtn;
    String msg;
    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nonet);
        retryBtn = findViewById(R.id.retryBtn);
        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent j = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(j);
                    // Finishing removes this screen from the back stack, so Back from MainActivity
                    // does not return to it.
                    finish();
            }
        });
    }
}
