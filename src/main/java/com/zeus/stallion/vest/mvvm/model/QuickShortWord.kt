/*
 * Wraps one mutable string list; the list itself may be null.
 */
package com.zeus.stallion.vest.mvvm.model

data class QuickShortWord(
     var list: MutableList<String>?
)
