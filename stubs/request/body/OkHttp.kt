// Stand-in for okhttp3's request and response types under the package name the tree's copies of
// its request bodies use (request.body.*RequestBody, ResponseHandler): each is okhttp3's own.
package request.body

typealias MediaType = okhttp3.MediaType
typealias RequestBody = okhttp3.RequestBody
typealias Request = okhttp3.Request
typealias Response = okhttp3.Response
