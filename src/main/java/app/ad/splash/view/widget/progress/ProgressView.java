package app.ad.splash.view.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The loading overlay's bar (ProgressLoader): it runs while a page loads, then shows full when the
 * load succeeded and empty when it failed.
 */
public class ProgressView extends ProgressBar {
    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void onLoadSuccess() {
        setIndeterminate(false);
        setProgress(getMax());
    }

    public void onLoadFail() {
        setIndeterminate(false);
        setProgress(0);
    }
}
