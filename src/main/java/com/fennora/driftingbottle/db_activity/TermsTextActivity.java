/*
 * Shows a full-screen text page whose heading comes from the "title" intent extra and whose body
 * is chosen by that same string; the back row closes it.
 */
package com.fennora.driftingbottle.db_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.k.base.base.BaseActivity;
import com.fennora.driftingbottle.R;

public class TermsTextActivity extends BaseActivity{

    TextView title,agreement,privacy;
    LinearLayout back;

    private String titleS = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        fullScreen(this,true);
        title = findViewById(R.id.title);
        agreement = findViewById(R.id.agreement);
        privacy = findViewById(R.id.privacy);
        back = findViewById(R.id.back);
        init();
    }

    private void init() {
        titleS = getIntent().getStringExtra("title");
        title.setText(titleS);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the exact user agreement title shows the agreement view, and only the privacy
        // policy title shows the privacy view; any other or missing title hides both, and calling
        // equals on the literal keeps a null extra from throwing.
        agreement.setVisibility("用户协议".equals(titleS) ? View.VISIBLE : View.GONE);

        privacy.setVisibility("隐私政策".equals(titleS) ? View.VISIBLE : View.GONE);
    }
}
