package app.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/** Stands in for BRVAH BaseNodeAdapter's private flatData: a node list with the children of expanded nodes, depth first. */
object NodeAdapter {
    @JvmStatic
    fun flatten(list: Collection<BaseNode>, isExpanded: Boolean?): MutableList<BaseNode> {
        val flat = ArrayList<BaseNode>()
        for (node in list) {
            // Footer nodes are never added here, unlike BRVAH's flatData, which adds them after a
            // node's children.
            flat.add(node)
            val children = node.childNode
            if (node is BaseExpandNode) {
                if ((isExpanded == true || node.isExpanded) && !children.isNullOrEmpty()) {
                    flat.addAll(flatten(children, isExpanded))
                }
                isExpanded?.let { node.isExpanded = it }
            } else if (!children.isNullOrEmpty()) {
                flat.addAll(flatten(children, isExpanded))
            }
        }
        return flat
    }
}
