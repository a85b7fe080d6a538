package optimize

/** The optimizer's steps: 0 starts optimizing, any other step shows the result. */
object OptimizeNavigator {
    @JvmStatic
    fun onChange(step: Int, activity: OptimizeActivity) {
        // Any step other than 0, negatives included, shows the result.
        if (step == 0) activity.startOptimize() else activity.showDone()
    }
}
