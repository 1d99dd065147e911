package base

import android.app.Application

/**
 * The root of the app's Application classes.
 */
abstract class BaseApplication : Application()
