package com.eldevel.webidl.parser

/**
 * Not sealed: the resolver's declarations and members carry attributes too.
 */
interface IdlAttributedHolder {
    val attributes: List<IdlExtendedAttribute>
}
