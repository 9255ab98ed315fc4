/*
 * Shows a server-status error screen with an optional message. The user moves on through
 * ActivityUtil.openDefaultLoginCheck, from either the tvExist button or the back key. The message
 * is read from the launch intent the first time and from saved state after recreation, and it is
 * saved again in onSaveInstanceState.
 */
package com.dorletec.konamoney.screen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.binding.ServerStatusErrorBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.util.ActivityUtil;

public class ServerStatusErrorActivity extends BaseActivity<ServerStatusErrorBinding>
{
    public String message = null;

    @Override
    public ServerStatusErrorBinding createBinding()
    {
        return ServerStatusErrorBinding.inflate(getLayoutInflater());
    }

    @Override
    public HeaderMenuType getToolbarType()
    {
        return HeaderMenuType.NONE;
    }

    @Override
    public TransitionType getTransitionType()
    {
        return TransitionType.NONE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null)
        {
            message = savedInstanceState.getString("MESSAGE");
        }
        else
        {
            Intent intent = getIntent();
            message = intent.getStringExtra("MESSAGE");
        }

        // A null or empty message leaves tvContents1 with its layout text.
        if (!TextUtils.isEmpty(message))
        {
            TextView tvContents1 = (TextView)findViewById(R.id.tvContents1);
            tvContents1.setText(message);
        }

        findViewById(R.id.tvExist).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ActivityUtil.openDefaultLoginCheck(ServerStatusErrorActivity.this);
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saving it here lets the message survive recreation, and onCreate prefers this copy over
        // the intent.
        outState.putString("MESSAGE", message);
    }

    @Override
    public void onBackPressed()
    {
        // super is not called, so back does not just close this screen; it takes the same route as
        // tvExist.
        ActivityUtil.openDefaultLoginCheck(this);
    }
}
