/* Stand-in for the Bmob cloud SDK (cn.bmob.v3, not served): the app's beans only extend BmobObject and
   rely on it for java.io.Serializable; no Bmob call is made. */
package cn.bmob.v3;

import java.io.Serializable;

public class BmobObject implements Serializable {
}
