package com.zeus.stallion.vest.mvvm.view.circle

/** The moment's reactions (moments_type 2): the like list's screen with the other type. */
class DynamicStateListFragment : DynamicLikeListFragment() {

    override val momentsType = 2

    companion object {
        fun newInstance(id: Int): DynamicStateListFragment {
            val fragment = DynamicStateListFragment()
            fragment.momentsId = id
            return fragment
        }
    }
}
