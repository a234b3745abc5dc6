package com.allaza.ivend_handheld.setup

/**
 * Argument bundle keys; storing and reading sides must use identical strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
