// Stand-in for BRV's com.drake.brv.BindingAdapter (JitPack, not served): a RecyclerView adapter whose
// view type is the row's layout id, with only the members the app calls.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemBind

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    @JvmField val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private val clicks = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val headerList = ArrayList<Any?>()
    val headers: List<Any?> get() = headerList
    private var data: ArrayList<Any?>? = null

    /** The rows after the headers; setting them copies the list and redraws. */
    var models: List<Any?>?
        get() = data
        set(value) { data = value?.let { ArrayList(it) }; notifyDataSetChanged() }

    inline fun <reified M> addType(layout: Int) { typePool[M::class.java] = { layout } }
    inline fun <reified M> addType(noinline block: Any.(Int) -> Int) { typePool[M::class.java] = block }
    fun Class<*>.addInterfaceType(block: Any.(Int) -> Int) { typePool[this] = block }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) { id.forEach { clicks[it] = block } }

    /**
     * The animation argument is ignored in this stub, which always redraws through
     * notifyDataSetChanged; BRV can animate the header's insertion instead.
     */
    @JvmOverloads fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        if (index < 0) headerList.add(model) else headerList.add(index, model)
        notifyDataSetChanged()
    }

    fun <M> getModel(position: Int): M {
        @Suppress("UNCHECKED_CAST")
        return (if (position < headerList.size) headerList[position] else data!![position - headerList.size]) as M
    }

    override fun getItemCount() = headerList.size + (data?.size ?: 0)

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val block = typePool[model.javaClass] ?: typePool.entries.first { it.key.isInstance(model) }.value
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clicks) holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = getModel(position)
        (holder.model as? ItemBind)?.onBind(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var model: Any? = null
        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M
    }
}
