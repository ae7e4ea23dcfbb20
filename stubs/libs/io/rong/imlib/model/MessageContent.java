/* Stand-in for RongCloud IMLib's MessageContent (the SDK is not served): the base of every message type.
 * encode() gives the bytes that travel; a registered type is rebuilt from them by its (byte[]) constructor. */
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    public abstract byte[] encode();
}
