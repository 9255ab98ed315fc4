/*
 * Non-cancellable dialog that shows a title and a message. It closes from either the confirm text
 * or the close button, and no callback reports which one was used.
 */
package com.dorletec.konamoney.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorletec.konamoney.R;

public class InfoDialog extends BaseDialog {

    public String title;
    public String message;

    public InfoDialog(@NonNull Context context, String title, String message) {
        super(context);
        // Not cancellable, so back and outside taps do nothing; only the two buttons wired in
        // onCreate close it.
        this.setCancelable(false);
        this.title = title;
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_info_dialog);

        TextView titleTextView = findViewById(R.id.title_textView);
        TextView messageTextView = findViewById(R.id.message_textView);

        // The title view is set even when the title is empty; it is not hidden the way
        // DefaultDialog hides it.
        titleTextView.setText(title);
        messageTextView.setText(message);

        findViewById(R.id.positive_textView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.close_imageButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
