// Stand-in for UMP's FormError (see UserMessagingPlatform): the error a consent form reports.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
