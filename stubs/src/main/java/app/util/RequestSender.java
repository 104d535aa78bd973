// Replacement for the Toaster library's Toaster.show(ToastParams), under the name the app uses: shows the
// text as an Android Toast on the main thread, in the view the factory makes (its android.R.id.message
// TextView gets the text), or as a plain text toast without a factory.
package app.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class RequestSender {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RequestSender() {}

    public static void show(RequestBuilder request) {
        MAIN.post(() -> {
            Application app = Utils.getApp();
            Toast toast;
            if (request.viewFactory != null) {
                View view = request.viewFactory.create(app);
                TextView text = view.findViewById(android.R.id.message);
                if (text != null) text.setText(request.message);
                toast = new Toast(app);
                toast.setView(view);
                toast.setDuration(request.duration);
            } else {
                toast = Toast.makeText(app, request.message, request.duration);
            }
            toast.show();
        });
    }
}
