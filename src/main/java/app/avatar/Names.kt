package app.avatar

import c.C
import c.EP

// Other names callers use for the AI screens (see survey NAMES.md): one class each.
typealias AvatarEditFragment = C
/**
 * The star projection lets the alias name EP without fixing its type argument.
 */
typealias SaveImageActivity = EP<*>
