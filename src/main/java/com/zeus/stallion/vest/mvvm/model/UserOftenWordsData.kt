/*
 * Wraps a nullable, mutable list of UserOftenWordsBean entries for Gson to fill.
 */
package com.zeus.stallion.vest.mvvm.model

data class UserOftenWordsData(
    var list: MutableList<UserOftenWordsBean>?,
)
