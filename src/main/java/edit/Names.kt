package edit

import c.C
import c.EP

// Other names callers use for the AI screens (see survey NAMES.md): one class each.
typealias AvatarEditFragment = C
/**
 * Aliases only: each name refers to the same class, with no new type.
 */
typealias CoverEditFragment = app.avatar.CoverEditFragment
typealias SaveImageActivity = EP<*>
