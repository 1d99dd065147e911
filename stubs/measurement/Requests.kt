// Stand-in for AndroidX privacy-sandbox's measurement requests that measurement.MeasurementService takes.
package measurement

import android.net.Uri

class SourceRequest(val registrationUris: List<Uri>)

class WebTriggerRequest(val destination: Uri)

class AppSourceRequest(val registrationUris: List<Uri>)
