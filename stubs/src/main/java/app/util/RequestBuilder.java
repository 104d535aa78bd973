// Replacement for the Toaster library's ToastParams, under the name the app uses: the text, the duration
// (Toast.LENGTH_SHORT or LENGTH_LONG) and the view factory of one toast, shown by RequestSender.show.
package app.util;

import app.toast.ViewFactory;

public class RequestBuilder {
    public CharSequence message;
    public int duration;
    public ViewFactory<?> viewFactory;
}
