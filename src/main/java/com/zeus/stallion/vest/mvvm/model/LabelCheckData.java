package com.zeus.stallion.vest.mvvm.model;

/**
 * 可勾选的标签. Callers use both item.isChecked and isChecked()/setChecked(), so it is a Java bean.
 */
public class LabelCheckData {
    private String label;
    private boolean isChecked;

    public LabelCheckData(String label, boolean isChecked) {
        this.label = label;
        this.isChecked = isChecked;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
