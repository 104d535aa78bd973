/*
 * Holds one page of search results: a nullable user list plus next_index.
 */
package com.zeus.stallion.vest.mvvm.model

data class SearchData(
        var next_index: Int = 0,
        var list: List<SearchListBean>?)
