/*
 * Reports one user action by its name to whichever implementation is bound.
 */
package ru.belvifen.europa.utils.analytics

interface Analytics {
    fun action(name: String)
}
