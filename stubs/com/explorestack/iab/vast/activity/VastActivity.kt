// Stand-in for the ExploreStack IAB SDK's VAST activity (not served): the screen a VAST ad shows in.
package com.explorestack.iab.vast.activity

class VastActivity : android.app.Activity()
