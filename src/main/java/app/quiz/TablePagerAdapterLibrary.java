/*
 * Backs a pager of country pages: each position of the host's table data becomes a
 * TablePageFragment shown inside its own FrameLayout container. An item's id is its position, so
 * fragments and savedStates are keyed by position. boundItemIds ties each item id to the view id
 * of the container currently showing it. Binding builds or reuses the page's fragment and places
 * its view once the container is attached, and recycling a container removes that fragment.
 * gcFragments drops fragments whose ids no longer fall inside the current count.
 */
package app.quiz;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.countries.Country;

import app.modes.Mode;
import app.modes.TableInfo;

import app.table.TablePageFragment;
import app.widgets.TabsProvider;

import util.App;

import com.google.android.gms.internal.ads.dw1;
import com.google.android.gms.internal.ads.is0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adaptador de las páginas de la tabla:
 * - La fuente de datos se obtiene desde {@link TablePagerFragment#tableData} y {@link TablePagerFragment#mode}.
 * - La lista se construye desde Country array + sortedIds + sortOrder.
 * - Los fragmentos hijos se crean como {@link TablePageFragment}.
 * - Incluye ciclo de vida automático de RecyclerView.Observer y LifecycleObserver de fragmentos.
 */
/** Library copy (ViewPager2 FragmentStateAdapter) moved out of TablePagerAdapter, which now extends the real one; not built. */
public final class TablePagerAdapterLibrary extends q1.d0_2 implements TabsProvider {
    @androidx.annotation.NonNull
    public final b1.r0_2 fragmentManager;
    @androidx.annotation.NonNull
    public final androidx.lifecycle.v_2 lifecycle;
    @androidx.annotation.NonNull
    public final u.g_2 fragments     = new u.g_2();
    @androidx.annotation.NonNull
    public final u.g_2 savedStates   = new u.g_2();

    public final b1.l0_2 transactionGuard;
    public dw1 mediator;

    public boolean stateRestored = false;
    public boolean gcEnabled     = false;

    //region Dependencies
    // --- Dependencias inyectadas ------------------------------------------

    @androidx.annotation.NonNull
    public final TablePagerFragment host; // para tableData, mode

    // --- Estado Interno ----------------------------------------------------

    /** Mapa itemId → viewId del ViewHolder ligado. */
    public final u.g_2 boundItemIds = new u.g_2();

    // --- Constructor -------------------------------------------------
    public TablePagerAdapter(@androidx.annotation.NonNull TablePagerFragment host,
                      @androidx.annotation.NonNull TablePagerFragment fragment){
        super();
        this.host = host;
        // fragmentManager and lifecycle come from the second argument; host is read only for
        // tableData, mode and getCountryAt.
        this.fragmentManager = fragment.y();
        b1.g1_2 viewLifecycleOwner = fragment.F();
        viewLifecycleOwner.c();
        this.lifecycle    = viewLifecycleOwner.j;
        this.transactionGuard = new b1.l0_2('\0', 6);
        // transactionGuard.i starts as an empty list, and createFragment and removeFragment run
        // their transactions only while that list has no elements; otherwise they throw.
        this.transactionGuard.i = new java.util.concurrent.CopyOnWriteArrayList<>();

        // gcFragments does nothing until gcEnabled is true, and gcEnabled is set only in
        // removeFragment while fragmentManager.N() is true.
        stateRestored = false;
        gcEnabled     = false;

        // identificadores estables: el id de cada elemento es su posición
        k(true);
    }

    //endregion


    //region ItemCount ---
    // --- Recuento de Datos --------------------------------------------

    @Override
    public final int a(){
        // The number of countries in tableData, or 0 while tableData is null; containsItem uses it
        // as the exclusive upper bound for valid ids.
        return (this.host.tableData != null) ?
                this.host.tableData.countries.size() : 0;
    }

    @Override
    public final long b(int position){
        // The id equals the position (position 3 gives id 3), so the position key used in e
        // matches the item id later read from the holder.
        return position;
    }

    //endregion


    //region --- Ciclo ------------------------------------------------

    @Override
    public final void d(@androidx.annotation.NonNull RecyclerView recyclerView){
        // Only one mediator may exist at a time; g clears it, so registering again works only
        // after g has run.
        if(mediator != null)
            throw new IllegalArgumentException();

        // The mediator gets three registrations: a page callback in the ViewPager2's callback
        // list, a data observer through a_3, and a lifecycle observer on lifecycle. g undoes each
        // of them through the same objects.
        mediator = new dw1();
        mediator.f = this;
        mediator.a = -1L;
        ViewPager2 viewPager2 = dw1.a(recyclerView);
        mediator.e = viewPager2;
        f2.a_2 pageCallback = new f2.a_2(0, mediator);
        mediator.b = pageCallback;
        ((ArrayList) viewPager2.j.b).add(pageCallback);
        f2.b_2 dataObserver = new f2.b_2(0, mediator);
        mediator.c = dataObserver;
        a_3.registerObserver(dataObserver);
        u1.a_2 lifecycleObserver = new u1.a_2(2, mediator);
        mediator.d = lifecycleObserver;
        lifecycle.a(lifecycleObserver);
    }

    @Override
    public final void g(@androidx.annotation.NonNull RecyclerView recyclerView){
        dw1 enforcer = mediator;
        enforcer.getClass();
        // Each registration made in d is removed using the objects stored on the mediator, and the
        // mediator is then dropped so that d can run again.
        ViewPager2 viewPager2 = dw1.a(recyclerView);
        ((ArrayList) viewPager2.j.b).remove((f2.a_2) enforcer.b);
        TablePagerAdapter adapter = (TablePagerAdapter) enforcer.f;
        adapter.a_3.unregisterObserver((f2.b_2) enforcer.c);
        adapter.lifecycle.f((u1.a_2) enforcer.d);

        enforcer.e = null;
        mediator = null;
    }

    @Override
    public final boolean h(@androidx.annotation.NonNull q1.a1_2 holder){
        // la vista se recicla aunque no se haya podido reciclar de forma normal
        return true;
    }

    @Override
    public final void i(@androidx.annotation.NonNull q1.a1_2 holder){
        // The holder must already have a fragment stored under its item id, because
        // placeFragmentInView throws otherwise. Stale fragments are collected afterwards.
        placeFragmentInView((f2.c_2)holder);
        gcFragments();
    }

    @Override
    public final void j(@androidx.annotation.NonNull q1.a1_2 holder){
        // The item bound to this container, if any, loses its fragment and its binding, so the
        // container can be bound to another item later.
        Long idLong = this.findItemIdForViewHolder(((FrameLayout)((f2.c_2)holder).h).getId());
        if(idLong != null){
            this.removeFragment(idLong);
            this.boundItemIds.i(idLong);
        }
    }

    //endregion

    //region --- Bind Item--------------------------------------------------

    @Override
    public final void e(@androidx.annotation.NonNull final q1.a1_2 VH, final int position){
        long itemId   = ((f2.c_2)VH).l;
        int  viewId   = ((FrameLayout)((f2.c_2)VH).h).getId();
        Long boundId = findItemIdForViewHolder(viewId);
        // If the container was last bound to a different item, that item's fragment is removed
        // first. This keeps each container bound to at most one item, which
        // findItemIdForViewHolder requires.
        if(boundId != null && boundId != itemId){
            removeFragment(boundId);
            boundItemIds.i(boundId);
        }
        this.boundItemIds.h(itemId, viewId);
        long key = position;
        // A new page fragment is built only when the index lookup for this position in fragments
        // is negative; an existing one is reused.
        if(this.fragments.f(key) < 0){
            b1.w_2 fragment;
            Country mItem = this.host.getCountryAt(position);
            // When getCountryAt returns null, a plain b1.w_2 without arguments is stored, so every
            // bound position still has a fragment.
            if(mItem != null){
                Mode mMode = this.host.mode;
                App.instance.getClass();
                TablePageFragment page = new TablePageFragment();
                fragment = page;
                Bundle args = new Bundle();
                args.putString("mode-name", mMode.info.name);
                args.putInt("id", mItem.id);
                fragment.j0(args);
                page.country = mItem;
                // The cast requires the mode's info to be a TableInfo; any other kind throws
                // ClassCastException here.
                page.sortEnabled = ((TableInfo)mMode.info).sortEnabled;
            }else{
                fragment = new b1.w_2();
            }
            b1.v_2 savedState = (b1.v_2) this.savedStates.d(key);
            // A fragment whose y field is already set is rejected.
            if(fragment.y != null)
                throw new IllegalStateException("Fragment already added");
            Bundle state;
            // State kept in savedStates from an earlier removal at this position is passed to the
            // new fragment through its i field; with none, i is null.
            if(savedState == null || (state = savedState.h) == null){
                state = null;
            }
            fragment.i = state;
            this.fragments.h(key, fragment);
        }
        // A container that is not yet attached is not filled here; i places the fragment the same
        // way later.
        if(((FrameLayout)((f2.c_2)VH).h).isAttachedToWindow()){
            this.placeFragmentInView((f2.c_2)VH);
        }
        this.gcFragments();
    }

    //endregion

    //region --- Create ViewHolder -------------------------------------------------

    @androidx.annotation.NonNull @Override
    public final q1.a1_2 f(@androidx.annotation.NonNull ViewGroup parent, int viewType){
        return new f2.c_2(getContainerFrame(parent));
    }


    @androidx.annotation.NonNull
    private static FrameLayout getContainerFrame(@androidx.annotation.NonNull ViewGroup parent){
        FrameLayout container = new FrameLayout(parent.getContext());
        // Both sizes are MATCH_PARENT (-1). The generated id is the value that boundItemIds
        // stores, and the container saves no view state of its own.
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        container.setId(View.generateViewId());
        container.setSaveEnabled(false);
        return container;
    }

    //endregion


    //region ItemID --- ---
    public final Long findItemIdForViewHolder(int viewId){
        u.g_2 boundItemIds = this.boundItemIds;
        Long boundId = null;

        // Every binding is scanned. A second match for the same view id throws, so e and j must
        // clear stale bindings first. The result is null for a container that was never bound.
        for(int index = 0; index < boundItemIds.j(); ++index){
            if(((Integer)boundItemIds.k(index)).intValue() == viewId){
                if(boundId != null)
                    throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");

                boundId = (Long)boundItemIds.g(index);
            }
        }

        return boundId;
    }

    public final void placeFragmentInView(@androidx.annotation.NonNull f2.c_2 holder){
        b1.w_2 fragment = (b1.w_2) this.fragments.d(holder.l);
        if(fragment == null)
            throw new IllegalStateException("Design assumption violated.");

        FrameLayout container = (FrameLayout)holder.h;
        View         view      = fragment.L;

        // The cases, by fragment.I() and the fragment's view: I() false with a view throws. I()
        // true without a view waits through a creation callback. I() true with a parented view
        // moves it only when the parent is another container. I() true with an unparented view
        // attaches it. I() false without a view goes on to creation.
        if(!fragment.I() && view != null)
            throw new IllegalStateException("Design assumption violated.");
        if(fragment.I() && view == null){
            // Rare case: the fragment is added but the view is not created yet
            this.addViewCreationCallback(fragment, container);
            return;
        }

        if(fragment.I() && view.getParent() != null){
            if(view.getParent() != container)
                attachViewToLayout(view, container);
            return;
        }

        if(fragment.I()){
            attachViewToLayout(view, container);
            return;
        }

        // With N() false the creation callback is registered before createFragment commits, so it
        // is in place before the view is made. With N() true and H false, a lifecycle observer
        // holding the holder is added instead; with both true nothing happens.
        if(!this.fragmentManager.N()){
            this.addViewCreationCallback(fragment, container);
            this.createFragment(fragment, holder.l);
        }else if(!this.fragmentManager.H){
            this.lifecycle.a( new androidx.lifecycle.g_2(this, holder));
        }

    }

    public final boolean containsItem(long itemId){
        // Valid ids run from 0 to count minus one: with 5 countries, ids 0 to 4 pass, while -1 and
        // 5 fail.
        return itemId >= 0L && itemId < (long)this.a();
    }

    public static void attachViewToLayout(View view, FrameLayout container){
        // The container may hold at most one child. The view is first taken from any old parent,
        // because Android's addView throws for a view that already has a parent.
        if(container.getChildCount() > 1)
            throw new IllegalStateException("Design assumption violated.");
        if(view.getParent() == container)
            return;
        if(container.getChildCount() > 0){
            container.removeAllViews();
        }
        if(view.getParent() != null){
            ((ViewGroup)view.getParent()).removeView(view);
        }
        container.addView(view);
    }

    //endregion

    //region --- Fragment Callback -------------------------------------------------

    private void  addViewCreationCallback(final b1.w_2 fragment,
                                         final FrameLayout container){
        // The callback captures this adapter, the fragment and its container, and is appended to
        // the fragment manager's m.i list.
        q6.h_2 callback = new q6.h_2(this, fragment, container, 7);
        ((CopyOnWriteArrayList) this.fragmentManager.m.i).add(new b1.e0_2(callback));
    }

    private void createFragment(b1.w_2 fragment, long itemId){
        b1.l0_2 tag = this.transactionGuard;
        tag.getClass();
        ArrayList toRollBack = new ArrayList();
        Iterator i = ((CopyOnWriteArrayList) tag.i).iterator();
        // The transaction runs only while the guard list is empty. The fragment is added under the
        // tag "f" plus the item id, for example "f3" for position 3, and after the commit
        // mediator.b(false) is called.
        if(!i.hasNext()){
            try{
                if(fragment.I){
                    fragment.I = false;
                }
                b1.a_2 ft = new b1.a_2(this.fragmentManager);
                String fragmentId = "f" + itemId;
                ft.g(0, fragment, fragmentId, 1);
                ft.k(fragment, androidx.lifecycle.o_2.STARTED);
                ft.f();
                this.mediator.b(false);
            }finally{
                b1.l0_2.o(toRollBack);
            }
        }else{
            throw is0.i(i);
        }
    }

    public final void removeFragment(long itemId){
        u.g_2 fragments = this.fragments;
        b1.w_2 fragment = (b1.w_2) fragments.d(itemId);
        if(fragment != null){
            // Whatever container holds the fragment's view is emptied first, so the view is
            // detached before the fragment is removed.
            View view = fragment.L;
            if(view != null){
                ViewParent parent = view.getParent();
                if(parent != null){
                    ((FrameLayout)parent).removeAllViews();
                }
            }

            // Ids outside the current count lose their saved state; for example, with 3 countries,
            // id 4's state is discarded.
            if(!this.containsItem(itemId)){
                this.savedStates.i(itemId);
            }

            // With I() false the entry is only dropped from fragments, without any transaction.
            if(!fragment.I()){
                fragments.i(itemId);
            }else{
                u.g_2 savedStates  = this.savedStates;
                // While N() is true nothing is removed: the fragment stays in fragments and
                // gcEnabled is set, so a later gcFragments call retries.
                if(this.fragmentManager.N()){
                    this.gcEnabled = true;
                }else{
                    b1.l0_2      tag;
                    ArrayList    toRollBack;
                    Iterator     i;
                    if(fragment.I() && this.containsItem(itemId)){
                        tag = this.transactionGuard;
                        tag.getClass();
                        toRollBack = new ArrayList();
                        i = ((CopyOnWriteArrayList) tag.i).iterator();
                        if(i.hasNext()){
                            throw is0.i(i);
                        }
                        // The state manager is looked up by the fragment's l key. If it is missing
                        // or holds another fragment, the error goes to fragmentManager.e0 and a
                        // NullPointerException is thrown.
                        q2.g_2 store = this.fragmentManager.c;
                        String who = fragment.l;
                        b1.x0_2 stateManager = (b1.x0_2) ((HashMap) store.j).get(who);
                        b1.v_2 result = null;
                        if(stateManager == null || !stateManager.c.equals(fragment)){
                            this.fragmentManager.e0(new IllegalStateException(a0.f.n("Fragment ", fragment, " is not currently in the FragmentManager")));
                            throw null;
                        }
                        // State is kept only when stateManager.c.h is above -1. Otherwise null is
                        // stored, and e later gives the new fragment null.
                        if(stateManager.c.h > -1){
                            Bundle bundle = stateManager.o();
                            if(bundle != null){
                                result = new b1.v_2(bundle);
                            }
                        }
                        b1.l0_2.o(toRollBack);
                        savedStates.h(itemId, result);
                    }

                    tag = this.transactionGuard;
                    tag.getClass();
                    toRollBack = new ArrayList();
                    i = ((CopyOnWriteArrayList) tag.i).iterator();
                    // The entry leaves fragments only after the transaction has been committed.
                    if(!i.hasNext()){
                        try{
                            b1.a_2 ft = new b1.a_2(this.fragmentManager);
                            ft.i(fragment);
                            ft.f();
                            fragments.i(itemId);
                        }finally{
                            b1.l0_2.o(toRollBack);
                        }
                    }else{
                        throw is0.i(i);
                    }
                }
            }
        }
    }


    //region --- Lifecycle -------------------------------------------------

    /** Elimina los fragmentos que ya no corresponden a ningún elemento mostrado. */
    public final void gcFragments(){

        // This runs only when gcEnabled is set and fragmentManager.N() is false. The first pass
        // collects ids outside the current count and clears their bindings.
        if(gcEnabled && !fragmentManager.N()){
            u.f toRemove = new u.f(0);
            for(int ix = 0; ix < fragments.j(); ix++){
                long itemId = fragments.g(ix);
                if(!containsItem(itemId)){
                    toRemove.add(itemId);
                    boundItemIds.i(itemId); // evita referencias zombie en boundItemIds
                }
            }

            // Before state is restored, one pass also resets gcEnabled and collects unbound
            // fragments whose view is missing or has no parent. An unbound fragment whose view
            // still sits in a parent is kept.
            if(!stateRestored){
                gcEnabled = false;
                for(int ix = 0; ix < fragments.j(); ix++){
                    Long itemId = fragments.g(ix);
                    boolean isInList = boundItemIds.f(itemId) >= 0;
                    if(!isInList){
                        b1.w_2 frag = (b1.w_2) fragments.d(itemId);
                        boolean stillInPager = frag != null && frag.L != null
                                && frag.L.getParent() != null;
                        if(!stillInPager){
                            toRemove.add(itemId);
                        }
                    }
                }
            }

            // Removal happens only after both scans, so fragments is not changed while it is being
            // iterated.
            u.a_2 iter = new u.a_2(toRemove);
            while(iter.hasNext()){
                removeFragment((long)(Long)iter.next());
            }

        }
    }


    //endregion


}
