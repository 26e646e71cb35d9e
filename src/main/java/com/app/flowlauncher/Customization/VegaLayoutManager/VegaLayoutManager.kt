package com.app.flowlauncher.Customization.VegaLayoutManager

import androidx.recyclerview.widget.LinearLayoutManager

/** The home favourites' vertical list; its context is never read, so none is needed. */
class VegaLayoutManager : LinearLayoutManager(null, VERTICAL, false)
