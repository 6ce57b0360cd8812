/*
 * Shows a consent dialog whose body text holds two tappable links to the agreement and privacy
 * texts, and reports the user's choice through a listener: 0 for decline, 1 for agree.
 * setOnItemClickListener must be called before either button is pressed, because the handlers call
 * the listener without a null check.
 */
package com.fennora.driftingbottle.db_dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.k.base.MyApplication;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.TermsTextActivity;

public class TermsDialog extends Dialog {
    private OnItemClickListener listener;


    public TermsDialog(Context context) {
        this(context, R.style.DialogStyle);
    }

    public TermsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Receives 0 or 1 depending on which button was tapped.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_terms);
        setCanceledOnTouchOutside(false);
        TextView context = findViewById(R.id.context);
        TextView notUse = findViewById(R.id.notUse);
        TextView agreement = findViewById(R.id.agreement);
        // Span offsets are character indexes into this exact string, so editing the text means
        // recomputing them.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于向你提供即时通讯、内容分享等服务，我们需收集你的设备信息、操作日志等个人信息。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务.");
        // End indexes are exclusive: 79 to 85 covers the six characters 《用户协议》 and 86 to 92 covers
        // 《隐私政策》, with 和 at 85 left plain.
        spannableString.setSpan(new userClick(), 79, 85, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new privacy(), 86, 92, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        context.setText(spannableString);
        // A transparent highlight stops the tapped link from flashing a background color.
        context.setHighlightColor(MyApplication.getmContext().getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod the ClickableSpan taps are never delivered.
        context.setMovementMethod(LinkMovementMethod.getInstance());
        notUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(0);
            }
        });
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(1);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the text screen, passing the agreement title as the title extra.
     */
    private class userClick extends ClickableSpan {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), TermsTextActivity.class);
            intent.putExtra("title", "用户协议");
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3792DA"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Same as userClick but passes the privacy title.
     */
    private class privacy extends ClickableSpan {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), TermsTextActivity.class);
            intent.putExtra("title", "隐私政策");
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3792DA"));
            ds.setUnderlineText(false);
        }
    }
}
