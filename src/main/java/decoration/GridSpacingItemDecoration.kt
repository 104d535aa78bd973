package decoration

/** The recharge grid's name for the app's even-gap grid decoration. */
typealias GridSpacingItemDecoration = SpaceItemDecoration
