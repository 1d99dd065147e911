// Stand-in for a Glide-internal minified class (request.body.ResponseHandler.DEFAULT builds one): no members are called.
package com.bumptech.glide.manager;

public final class h_2 {
}
