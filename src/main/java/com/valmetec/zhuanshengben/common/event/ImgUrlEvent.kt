/*
 * Event wrapping an Android Intent in a reassignable property.
 */
package com.valmetec.zhuanshengben.common.event

import android.content.Intent

class ImgUrlEvent(var intent: Intent)
