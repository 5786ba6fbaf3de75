/*
 * Click listener that starts a fixed intent from a fixed context, as the error layout's resolution
 * button does.
 */
package app.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class StartActivityOnClick implements View.OnClickListener {
    public final Context context;
    public final Intent intent;

    public StartActivityOnClick(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        try {
            // If no activity handles the intent, the exception is swallowed and the click does
            // nothing.
            this.context.startActivity(this.intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
