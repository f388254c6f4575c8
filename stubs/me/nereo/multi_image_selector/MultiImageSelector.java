/*
 * Replacement of MultiImageSelector (me.nereo.multi_image_selector), written from the app's callers:
 * create().showCamera(b).count(n).single()/multi().start(activity, requestCode) opens the system picker
 * (Intent.ACTION_GET_CONTENT, type image/*; EXTRA_ALLOW_MULTIPLE in multi mode with a count above 1).
 * The app reads its result as file paths: data.getStringArrayListExtra(EXTRA_RESULT = "select_result").
 * The system picker answers with content Uris instead, which this replacement does not turn into paths;
 * so a result holds pictures only when the caller (a test, or a host that copies the picked files)
 * hands the paths under "select_result". showCamera and count are kept but the system picker can't obey
 * them; the app's picture grid holds at most its own maximum.
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

public class MultiImageSelector {

    public static final String EXTRA_RESULT = "select_result";

    private boolean showCamera = true;
    private int count = 9;
    private boolean multi = true;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        this.showCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector single() {
        this.multi = false;
        return this;
    }

    public MultiImageSelector multi() {
        this.multi = true;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (multi && count > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
