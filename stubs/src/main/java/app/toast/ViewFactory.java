// Replacement for the Toaster library's toast style (IToastStyle), under the name the app imports: makes the
// view a toast shows; the app's ToastViewFactory builds a TextView with id android.R.id.message.
package app.toast;

import android.content.Context;
import android.view.View;

public interface ViewFactory<V extends View> {
    V create(Context context);
}
