// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.IViewProviderListener: how a row provider reports a
// tap on a part of its row back to the list (clickType names the part).
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);
}
