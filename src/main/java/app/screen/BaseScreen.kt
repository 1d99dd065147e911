/*
 * Empty abstract base for screen view models; it adds nothing to NetworkViewModel.
 */
package app.screen

import app.launch.NetworkViewModel

abstract class BaseScreen : NetworkViewModel()
