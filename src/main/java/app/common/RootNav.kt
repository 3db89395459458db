@file:JvmName("CommonFunctions")
@file:JvmMultifileClass

package app.common

import androidx.compose.runtime.Composable
import support.composeContent

/** The root composable under the name its restart lambda (ComposableUpdater) calls. */
@Composable
fun rescope() = composeContent()
