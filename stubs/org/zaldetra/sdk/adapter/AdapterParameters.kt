// Stand-in for a class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.sdk.adapter

interface AdapterParameters
