// Replacement for ExpandableTextView (com.ctetin.expandabletextviewlibrary): text that shows its first
// lines, ellipsized, and opens to its full length on a tap (a second tap folds it again).
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private static final int LIMIT_LINES = 4;
    private String content;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            expanded = !expanded;
            applyLines();
        });
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        expanded = false;
        setText(content);
        applyLines();
    }

    private void applyLines() {
        setMaxLines(expanded ? Integer.MAX_VALUE : LIMIT_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
