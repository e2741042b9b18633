package com.eldevel.webidl.parser

/**
 * Not sealed: resolved declarations and members carry attributes too.
 */
interface IdlAttributedHolder {
    val attributes: List<IdlExtendedAttribute>
}
