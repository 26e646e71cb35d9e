/*
 * A single callback telling a listener that the apps list has changed.
 */
package com.app.flowlauncher.homeScreen

interface AppsListUpdatedInterface {
    fun appsListUpdates()
}
