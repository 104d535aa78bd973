// Stand-in for the customised IMKit's io.rong.imkit.Constants: whether the current user is a VIP, which the
// message providers read to show read receipts.
package io.rong.imkit;

public class Constants {
    public static boolean isVip = false;
}
