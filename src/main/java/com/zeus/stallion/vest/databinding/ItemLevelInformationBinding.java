/*
 * Holds the views of the item_level_information layout as ten public final fields: two typed as
 * ImageView, four as TextView and four as plain View. Static bind and inflate methods without a
 * component argument forward to deprecated twins that add DataBindingUtil's default component.
 * Those twins pass R.layout.item_level_information to ViewDataBinding, which builds the concrete
 * subclass and fills every field from the inflated tree.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ItemLevelInformationBinding extends ViewDataBinding {
    public final View bgImg1;
    public final ImageView img1;
    public final View imgBg;
    public final ImageView imgTag;
    public final View lineBottom;
    public final View lineTop;
    public final TextView tvContent;
    public final TextView tvFavorsNeed;
    public final TextView tvLe;
    public final TextView tvLevel;

    /**
     * Callable only from a subclass, because the class is abstract; the argument order here sets
     * the order in which a subclass must pass its looked-up views.
     */
    public ItemLevelInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgImg1, ImageView img1, View imgBg, ImageView imgTag, View lineBottom, View lineTop, TextView tvContent, TextView tvFavorsNeed, TextView tvLe, TextView tvLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImg1 = bgImg1;
        this.img1 = img1;
        this.imgBg = imgBg;
        this.imgTag = imgTag;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.tvContent = tvContent;
        this.tvFavorsNeed = tvFavorsNeed;
        this.tvLe = tvLe;
        this.tvLevel = tvLevel;
    }

    public static ItemLevelInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
     * is also added to root.
     */
    public static ItemLevelInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLevelInformationBinding bind(View view, Object bindingComponent) {
        // The cast relies on view being the root of an item_level_information tree, since the
        // layout id chooses which binding type is built.
        return (ItemLevelInformationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_level_information);
    }

    @Deprecated
    public static ItemLevelInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemLevelInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_level_information, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses no parent and does not attach, leaving the caller to place the returned root in a
     * container.
     */
    public static ItemLevelInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLevelInformationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false for attaching, the same as the three-argument inflate
        // with those values.
        return (ItemLevelInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_level_information, null, false, bindingComponent);
    }
}
