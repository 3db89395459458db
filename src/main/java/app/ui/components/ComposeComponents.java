package app.ui.components;

import app.scan.ui.g1_2;
import app.scan.ui.p1_2;
import app.scan.ui.q1_2;
import app.scan.ui.r1_2;
import app.scan.ui.x0_2;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.IconButtonKt;
import app.fuel.CaptureResultHandler;
import app.selvoro.SelvoRoUiState;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.m1_2;

import c0.h1_2;
import c0.n2_2;
import c0.o3_2;
import c0.p3_2;
import c0.t1_2;
import c0.z1_2;

import i1.a1_2;

import j1.z0_2;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k.t0_2;

import l.n0_2;

import lat.elsistema.driver.core.data.remote.dto.RouteSummaryDto;
import lat.elsistema.driver.core.data.remote.dto.StopDto;
import lat.elsistema.driver.core.data.remote.dto.VisitDto;
import lat.elsistema.driver.ui.home.HomeViewModel;
import lat.elsistema.driver.ui.stop.SelvoRoViewModel;

import m.h0_2;

import app.ui.fuel.p0_2;

import u0.j0_2;

public abstract class ComposeComponents {

    public static final k6.e_2[] emptyArray = new k6.e_2[0];
    public static final v2.t_2 nullMarker = new v2.t_2(3, "NULL");
    public static final v2.t_2 uninitializedMarker = new v2.t_2(3, "UNINITIALIZED");

    /**
     * Renders the stop inside a full-width CardContainer. The 390 flags and defaults of 2 leave
     * onClick at its null default.
     */
    public static final void StopCard(StopDto dto, Context context, c0.n_2 composer, int changed) {
        c0.r_2 row = (c0.r_2) composer;
        row.V(1170040026);
        CardContainer(androidx.compose.foundation.layout.b_2.b(o0.l_2.b, 1.0F), null,
                r4.a_2.G(row, -1857553191, new p0_2(dto, 14, context)), row, 390, 2);
        z1_2 result = row.v();
        if (result != null) {
            result.d = new m.x(dto, context, changed, 13);
        }
    }

    /**
     * defaults bit 1 replaces modifier with the empty modifier, and bit 2 forces onClick to null.
     * The content lambda is always required.
     */
    public static final void CardContainer(o0.o_2 modifier, r6.a_2 onClick, r6.e_2 content, c0.n_2 composer,
            int changed, int defaults) {
        p4.a_2.q("content", content);
        c0.r_2 row = (c0.r_2) composer;
        row.V(1118431255);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (row.g(modifier) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (row.i(onClick) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= (row.i(content) ? 256 : 128);
        }
        // The mask 0x2db covers three 3-bit slots. The value 146 is 2 | 2<<3 | 2<<6, meaning all
        // three parameters are reported unchanged.
        if ((dirty & 0x2db) == 146 && row.B()) {
            row.P();
        } else {
            if ((defaults & 1) != 0) {
                modifier = o0.l_2.b;
            }
            if ((defaults & 2) != 0) {
                onClick = null;
            }
            float radius = 20;
            // The same 20 dp rounded shape is used for the clip, the background and the 1 dp
            // border, so their corners line up.
            o0.o_2 modifier2 = androidx.compose.foundation.a_2.b(
                    androidx.compose.ui.draw.a_2.b(modifier, t.f_2.b(radius)), y7.a_2.s);
            float width = 1;
            long color = y7.a_2.p;
            t.e_2 shape = t.f_2.b(radius);
            o0.o_2 modifier3 = modifier2.i(new BorderModifierNodeElement(width, new j0_2(color), shape));
            row.U(680725709);
            // A click handler is only attached when onClick is non-null, so cards without one stay
            // non-interactive. The 1 dp padding keeps content inside the border.
            o0.o_2 modifier4 = androidx.compose.foundation.layout.a_2.h(
                    onClick != null ? noRippleClickable(modifier3, onClick, row) : modifier3, width);
            row.t(false);
            row.U(733328855);
            g1.j0_2 rowScopeInstance = p.m_2.b(o0.a_2.l, false, row);
            row.U(-1323940314);
            int composerAttrs = row.P;
            t1_2 attrs = row.p();
            i1.j_2.f.getClass();
            i1.h_2 factory = i1.i_2.b;
            k0.c_2 composerParam = androidx.compose.ui.layout.a_2.i(modifier4);
            if (!(row.a instanceof c0.d_2)) {
                b7.z_2.s();
                throw null;
            }
            row.X();
            if (row.O) {
                row.o(factory);
            } else {
                row.j0();
            }
            r4.a_2.S0(row, rowScopeInstance, i1.i_2.e);
            r4.a_2.S0(row, attrs, i1.i_2.d);
            i1.g_2 rowScopeKey = i1.i_2.f;
            if (row.O || !p4.a_2.h(row.K(), composerAttrs)) {
                a0.b0_2.u(composerAttrs, row, composerAttrs, rowScopeKey);
            }
            t0_2.f(0, composerParam, new n2_2(row), row, 2058660585);
            // Shifting dirty right by 6 moves the content slot into the lowest 3 bits expected by
            // the content call.
            a0.b0_2.v(dirty >> 6 & 0xe, content, row, false, true);
            row.t(false);
            row.t(false);
        }
        z1_2 result = row.v();
        if (result != null) {
            result.d = new r.q_2(modifier, onClick, content, changed, defaults, 4);
        }
    }

    public static final void HomeScreen(r6.c_2 onOpenRoute, r6.a_2 onOpenFuel, r6.a_2 onLoggedOut, HomeViewModel model,
            c0.n_2 composer, int changed, int defaults) {
        p4.a_2.q("onOpenRoute", onOpenRoute);
        p4.a_2.q("onOpenFuel", onOpenFuel);
        p4.a_2.q("onLoggedOut", onLoggedOut);
        c0.r_2 row = (c0.r_2) composer;
        row.V(-1936620137);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (row.i(onOpenRoute) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (row.i(onOpenFuel) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= (row.i(onLoggedOut) ? 256 : 128);
        }
        int modelDefault = defaults & 8;
        // Each parameter owns 3 bits of dirty, and the value 2 in a slot is compared as
        // "unchanged". For example, 1170 is 2 | 2<<3 | 2<<6 | 2<<9 across four slots, masked by
        // 0x16db. This shortcut is only taken when the model parameter was defaulted.
        if (modelDefault != 8 || ((modelDefault != 0 ? dirty | 0x400 : dirty) & 0x16db) != 1170 || !row.B()) {
            row.R();
            // When the low bit of changed is set and the condition holds, the previously supplied
            // model is kept and no new one is resolved.
            if ((changed & 1) != 0 && !row.A()) {
                row.P();
            } else if (modelDefault != 0) {
                row.U(1890788296);
                m1_2 viewModelStoreOwner = d3.b_2.a(row);
                // A default model needs a ViewModelStoreOwner. Calling this composable without one
                // fails immediately.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                b6.f_2 defaultFactory = t3.j0_2.I(viewModelStoreOwner, row);
                row.U(1729797275);
                c3.c_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.l_2
                        ? ((androidx.lifecycle.l_2) viewModelStoreOwner).a() : c3.a_2.b;
                f1_2 factory = t3.j0_2.q0(HomeViewModel.class, viewModelStoreOwner, defaultFactory, creationExtras, row);
                row.t(false);
                row.t(false);
                model = (HomeViewModel) factory;
            }
            row.u();
            h1_2 uiState = q1.n_2.u(model.h, row);
            h1_2 activeTrip = q1.n_2.u(model.i, row);
            h1_2 driver = q1.n_2.u(model.j, row);
            h1_2 gpsPoint = q1.n_2.u(model.k, row);
            h1_2 visits = q1.n_2.u(model.l, row);
            i6.a_2 mutableListOf = new i6.a_2();
            mutableListOf.add("android.permission.ACCESS_FINE_LOCATION");
            // The notification permission is only requested on API 33 and higher. On older
            // devices, only fine location is in the list.
            if (Build.VERSION.SDK_INT >= 33) {
                mutableListOf.add("android.permission.POST_NOTIFICATIONS");
            }
            i6.a_2 permissionList = l4.n_2.l(mutableListOf);
            p4.a_2.q("permissions", permissionList);
            row.U(-57132327);
            g4.b_2 permissionsCallback = g4.b_2.m;
            row.U(-2044770427);
            row.U(992349447);
            Context context = (Context) row.m(z0_2.b);
            p4.a_2.q("<this>", context);
            Context currentContext = context;
            // Unwrap the context until the hosting Activity is found
            while (true) {
                if (!(currentContext instanceof ContextWrapper)) {
                    throw new IllegalStateException("Permissions should be called in the context of an Activity");
                }
                if (currentContext instanceof Activity) {
                    Activity activity = (Activity) currentContext;
                    row.U(-1458104306);
                    boolean permissionsChanged = row.g(permissionList);
                    Object cachedStates = row.K();
                    c0.l_2 emptySlot = c0.m_2.l;
                    // The per-permission state list is rebuilt only when the permission list
                    // itself changes, or on first composition.
                    if (permissionsChanged || cachedStates == emptySlot) {
                        List permissions = new ArrayList<>(a7.g_2.T(permissionList));
                        cachedStates = permissions;
                        for (Object item : permissionList) {
                            String permission = (String) item;
                            permissions.add(new g4.f_2(permission, context, activity));
                        }
                        row.g0(cachedStates);
                    }
                    List permissionsState = (List) cachedStates;
                    row.t(false);
                    for (g4.f_2 permissionState : (List<g4.f_2>) permissionsState) {
                        // Keyed by the permission name, so every permission keeps its own launcher
                        // and callback slot across recompositions.
                        row.Q(permissionState.a, -1458104076, null, 0);
                        f.c_2 requestContract = new f.c_2(0);
                        row.U(-1458103836);
                        boolean stateChanged = row.g(permissionState);
                        Object cachedCallback = row.K();
                        if (stateChanged || cachedCallback == emptySlot) {
                            cachedCallback = new a1_2(9, permissionState);
                            row.g0(cachedCallback);
                        }
                        r6.c_2 onResult = (r6.c_2) cachedCallback;
                        row.t(false);
                        c.m_2 permissionLauncher = t3.j0_2.i0(requestContract, onResult, row);
                        c0.t_2.b(permissionLauncher, new g4.e_2(permissionState, 2, permissionLauncher), row);
                        row.t(false);
                    }
                    row.t(false);
                    t3.j0_2.l(permissionsState, null, row, 8, 2);
                    row.U(-1585748799);
                    boolean listChanged = row.g(permissionList);
                    Object cachedMultiple = row.K();
                    if (listChanged || cachedMultiple == emptySlot) {
                        cachedMultiple = new g4.d_2(permissionsState);
                        row.g0(cachedMultiple);
                    }
                    g4.d_2 hasLocationState = (g4.d_2) cachedMultiple;
                    row.t(false);
                    f.b_2 multipleContract = new f.b_2();
                    row.U(-1585748493);
                    // The result callback is recreated when either the aggregate state or the
                    // shared callback changes identity.
                    boolean resultChanged = row.g(hasLocationState) | row.i(permissionsCallback);
                    Object cachedResult = row.K();
                    if (resultChanged || cachedResult == emptySlot) {
                        cachedResult = new g4.e_2(hasLocationState, 1, permissionsCallback);
                        row.g0(cachedResult);
                    }
                    r6.c_2 onMultipleResult = (r6.c_2) cachedResult;
                    row.t(false);
                    c.m_2 locationPermissionLauncher = t3.j0_2.i0(multipleContract, onMultipleResult, row);
                    c0.t_2.a(hasLocationState, locationPermissionLauncher,
                            new g4.e_2(hasLocationState, 0, locationPermissionLauncher), row);
                    row.t(false);
                    row.t(false);
                    Context localContext = (Context) row.m(z0_2.b);
                    r4.a_2.b(false, new g3.q_2(localContext, 2), row, 0, 1);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.b;
                    o0.o_2 modifier5 = androidx.compose.foundation.a_2.c(fillMaxSize, y7.a_2.a, u0.c0_2.a);
                    row.U(733328855);
                    g1.j0_2 rowScopeInstance = p.m_2.b(o0.a_2.l, false, row);
                    row.U(-1323940314);
                    int composerAttrs1 = row.P;
                    t1_2 attrs = row.p();
                    i1.j_2.f.getClass();
                    i1.h_2 factory = i1.i_2.b;
                    k0.c_2 composerParam = androidx.compose.ui.layout.a_2.i(modifier5);
                    if (!(row.a instanceof c0.d_2)) {
                        b7.z_2.s();
                        throw null;
                    }
                    row.X();
                    if (row.O) {
                        row.o(factory);
                    } else {
                        row.j0();
                    }
                    r4.a_2.S0(row, rowScopeInstance, i1.i_2.e);
                    r4.a_2.S0(row, attrs, i1.i_2.d);
                    i1.g_2 rowScopeKey = i1.i_2.f;
                    if (row.O || !p4.a_2.h(row.K(), composerAttrs1)) {
                        a0.b0_2.u(composerAttrs1, row, composerAttrs1, rowScopeKey);
                    }
                    t0_2.f(0, composerParam, new n2_2(row), row, 2058660585);
                    float padding = 20;
                    // 20 dp horizontal padding, with 64 dp at the top and 32 dp at the bottom.
                    p.y contentPadding = new p.y(padding, 64, padding, 32);
                    p.c_2 defaultArrangement = p.h_2.a;
                    b7.z_2.b(fillMaxSize, null, contentPadding, false, new p.e_2(18), null, null, false,
                            new u7.i_2(uiState, model, onLoggedOut, activeTrip, driver, gpsPoint, visits,
                                    hasLocationState, onOpenRoute, onOpenFuel),
                            row, 24966, 234);
                    a0.b0_2.x(row, false, true, false, false);
                    break;
                }
                currentContext = ((ContextWrapper) currentContext).getBaseContext();
                p4.a_2.p("getBaseContext(...)", currentContext);
            }
        } else {
            row.P();
        }
        z1_2 result = row.v();
        if (result != null) {
            result.d = new r.t_2(onOpenRoute, onOpenFuel, onLoggedOut, model, changed, defaults, 3);
        }
    }

    public static final void LiveIndicator(boolean active, o0.o_2 modifier, c0.n_2 composer, int changed, int defaults) {
        c0.r_2 row = (c0.r_2) composer;
        row.V(345148828);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (row.h(active) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (row.g(modifier) ? 32 : 16);
        }
        // The mask 0x5b covers two slots, and 18 is 2 | 2<<3.
        if ((dirty & 0x5b) == 18 && row.B()) {
            row.P();
        } else {
            if ((defaults & 2) != 0) {
                modifier = o0.l_2.b;
            }
            // When active, the dot's alpha pulses between 0.35 and 1.0 on a 900 ms cycle. When
            // inactive, a fixed color is drawn and the pulse value is ignored.
            l.j0_2 alphaPulse = l.e_2.c(l.e_2.m("live", row, 0), 0.35F, 1.0F,
                    l.e_2.l(l.e_2.o(900, 0, null, 6), 2, 4), "alpha", row, 29112, 0);
            p.m_2.a(androidx.compose.foundation.a_2.c(
                    androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.e(modifier, 10), t.f_2.a),
                    active ? u0.q_2.b(y7.a_2.k, ((Number) alphaPulse.o.getValue()).floatValue()) : y7.a_2.n,
                    u0.c0_2.a), row, 0);
        }
        z1_2 result = row.v();
        if (result != null) {
            result.d = new c.h_2(active, modifier, changed, defaults, 1);
        }
    }

    public static final void ActionButton(String text, r6.a_2 onClick, o0.o_2 modifier, boolean enabled, boolean loading,
            c0.n_2 composer, int changed, int defaults) {
        p4.a_2.q("text", text);
        p4.a_2.q("onClick", onClick);
        c0.r_2 row = (c0.r_2) composer;
        row.V(-1902852044);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (row.g(text) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (row.i(onClick) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= (row.g(modifier) ? 256 : 128);
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= (row.h(enabled) ? 2048 : 1024);
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= (row.h(loading) ? 16384 : 8192);
        }
        // There are five slots here, and 9362 equals 2 in each of them under the mask 0xb6db.
        if ((dirty & 0xb6db) == 9362 && row.B()) {
            row.P();
        } else {
            if ((defaults & 4) != 0) {
                modifier = o0.l_2.b;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            if ((defaults & 0x10) != 0) {
                loading = false;
            }
            // A button that is loading is always disabled, even when enabled is true, so it cannot
            // be clicked twice while work runs.
            boolean realEnabled = enabled && !loading;
            o0.o_2 modifier3 = androidx.compose.foundation.layout.b_2.c(modifier, 54);
            t.e_2 shape = t.f_2.b(16);
            float padding = 24;
            float zero = 0;
            p.y contentPadding = new p.y(padding, zero, padding, zero);
            p.y buttonContentPadding = a0.b_2.a;
            long containerColor = y7.a_2.e;
            long contentColor = y7.a_2.g;
            long disabledColor = y7.a_2.c;
            long disabledContentColor = y7.a_2.n;
            row.U(-339300779);
            a0.a_2 colors = a0.b_2.a((a0.j_2) row.m(a0.l_2.a))
                    .a(containerColor, contentColor, disabledColor, disabledContentColor);
            row.t(false);
            s6.h_2.b(onClick, modifier3, realEnabled, shape, colors, null, null, contentPadding, null,
                    r4.a_2.G(row, -453181884, new w.g_2(text, loading)), row, dirty >> 3 & 0xe | 0x30c00000, 352);
        }
        z1_2 result = row.v();
        if (result != null) {
            result.d = new s7.c_2(text, onClick, modifier, enabled, loading, changed, defaults);
        }
    }

    public static final void TextActionButton(String text, r6.a_2 onClick, o0.o_2 modifier, boolean enabled,
            c0.n_2 composer, int changed, int defaults) {
        p4.a_2.q("text", text);
        p4.a_2.q("onClick", onClick);
        c0.r_2 row = (c0.r_2) composer;
        row.V(-1381844258);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (row.g(text) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (row.i(onClick) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= (row.g(modifier) ? 256 : 128);
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= (row.h(enabled) ? 2048 : 1024);
        }
        // There are four slots here, and 1170 equals 2 in each of them under the mask 0x16db.
        if ((dirty & 0x16db) == 1170 && row.B()) {
            row.P();
        } else {
            if ((defaults & 4) != 0) {
                modifier = o0.l_2.b;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            o0.o_2 modifier3 = androidx.compose.foundation.layout.b_2.c(modifier, 52);
            t.e_2 shape = t.f_2.b(16);
            long borderColor = y7.a_2.o;
            m.w_2 border = new m.w_2(1, new j0_2(borderColor));
            p.y contentPadding = a0.b_2.a;
            long contentColor = y7.a_2.l;
            row.U(-1778526249);
            long transparent = u0.q_2.f;
            a0.a_2 colors = a0.b_2.b((a0.j_2) row.m(a0.l_2.a)).a(transparent, contentColor, transparent, transparent);
            row.t(false);
            k0.c_2 label = r4.a_2.G(row, -1744171988, new s7.d_2(0, text));
            // Shifting by 3 drops the text slot, so the onClick and enabled bits are forwarded in
            // the positions the button expects.
            int shifted = dirty >> 3;
            s6.h_2.d(onClick, modifier3, enabled, shape, colors, null, border, null, null, label, row,
                    shifted & 0xe | 0x30180000 | shifted & 0x380, 416);
        }
        z1_2 result = row.v();
        if (result != null) {
            result.d = new s7.e_2(text, onClick, modifier, enabled, changed, defaults);
        }
    }

    public static final void LabelChip(String label, long labelColor, o0.o_2 modifier, c0.n_2 composer, int changed,
            int defaults) {
        p4.a_2.q("label", label);
        c0.r_2 row = (c0.r_2) composer;
        row.V(1162955665);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (row.g(label) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (row.f(labelColor) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= (row.g(modifier) ? 256 : 128);
        }
        if ((dirty & 0x2db) == 146 && row.B()) {
            row.P();
        } else {
            o0.l_2 companion = o0.l_2.b;
            if ((defaults & 4) != 0) {
                modifier = companion;
            }
            o0.o_2 modifier3 = androidx.compose.ui.draw.a_2.b(modifier, t.f_2.a());
            // The background is labelColor at 14% alpha and the border is the same color at 35%.
            // The dot and the text use the full color.
            long backgroundColor = u0.q_2.b(labelColor, 0.14F);
            h0_2 rectangleShape = u0.c0_2.a;
            o0.o_2 modifier4 = androidx.compose.foundation.a_2.c(modifier3, backgroundColor, rectangleShape);
            long borderColor = u0.q_2.b(labelColor, 0.35F);
            t.e_2 shape = t.f_2.a();
            j0_2 brush = new j0_2(borderColor);
            o0.o_2 modifier5 = modifier4.i(new BorderModifierNodeElement(1, brush, shape));
            float spacing = 6;
            o0.o_2 modifier6 = androidx.compose.foundation.layout.a_2.i(modifier5, 12, spacing);
            o0.f_2 alignment = o0.a_2.o;
            p.c_2 defaultArrangement = p.h_2.a;
            p.e_2 arrangement = new p.e_2(spacing);
            row.U(693286680);
            g1.j0_2 columnScopeInstance = p.e0_2.a(arrangement, alignment, row);
            row.U(-1323940314);
            int composerAttrs = row.P;
            t1_2 attrs = row.p();
            i1.j_2.f.getClass();
            i1.h_2 factory = i1.i_2.b;
            k0.c_2 composerParam = androidx.compose.ui.layout.a_2.i(modifier6);
            if (!(row.a instanceof c0.d_2)) {
                b7.z_2.s();
                throw null;
            }
            row.X();
            if (row.O) {
                row.o(factory);
            } else {
                row.j0();
            }
            r4.a_2.S0(row, columnScopeInstance, i1.i_2.e);
            r4.a_2.S0(row, attrs, i1.i_2.d);
            i1.g_2 columnScopeKey = i1.i_2.f;
            if (row.O || !p4.a_2.h(row.K(), composerAttrs)) {
                a0.b0_2.u(composerAttrs, row, composerAttrs, columnScopeKey);
            }
            t0_2.f(0, composerParam, new n2_2(row), row, 2058660585);
            p.m_2.a(androidx.compose.foundation.a_2.c(
                    androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.e(companion, 7), t.f_2.a),
                    labelColor, rectangleShape), row, 0);
            // The label slot stays in bits 0–2, and the color slot is shifted by 3 into the
            // position the text call uses for color.
            p1_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((q1_2) row.m(r1_2.a)).o, row, dirty & 0xe | dirty << 3 & 0x380, 0, 65530);
            a0.b0_2.x(row, false, true, false, false);
        }
        z1_2 result = row.v();
        if (result != null) {
            result.d = new g1_2(label, labelColor, modifier, changed, defaults);
        }
    }

    public static final void SelvoRoScreen(int stopId, Function0 onBack, Function0 onDone, SelvoRoViewModel model,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        Composer row = composer;
        row.startRestartGroup(897748842);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= (row.changed(stopId) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= (row.changedInstance(onBack) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= (row.changedInstance(onDone) ? 256 : 128);
        }
        int modelDefault = defaults & 8;
        if (modelDefault != 0) {
            dirty |= 0x400;
        }
        // The same "all unchanged" shortcut as HomeScreen. It also requires the model to have been
        // defaulted.
        if (modelDefault == 8 && (dirty & 0x16db) == 1170 && row.getSkipping()) {
            row.skipToGroupEnd();
        } else {
            row.startDefaults();
            if ((changed & 1) != 0 && !row.getDefaultsInvalid()) {
                row.skipToGroupEnd();
                if (modelDefault != 0) {
                    // Clears the model's 3-bit slot (0x1c00) so it no longer carries the defaulted
                    // flag.
                    dirty &= ~0x1c00;
                }
            } else if (modelDefault != 0) {
                row.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(row, 6);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModelProvider.Factory defaultFactory = ((HasDefaultViewModelProviderFactory) row.consume(
                        AndroidCompositionLocals_androidKt.getLocalContext())).getDefaultViewModelProviderFactory();
                row.startReplaceableGroup(1729797275);
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel factory = ViewModelKt.viewModel(SelvoRoViewModel.class, viewModelStoreOwner, null, defaultFactory,
                        creationExtras, row, 36936, 0);
                row.endReplaceableGroup();
                row.endReplaceableGroup();
                model = (SelvoRoViewModel) factory;
                dirty &= ~0x1c00;
            }
            row.endDefaults();
            Context context = (Context) row.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State state = SnapshotStateKt.collectAsState(model.uiState, EmptyCoroutineContext.INSTANCE, row, 72, 0);
            row.startReplaceableGroup(-828647016);
            row.startReplaceableGroup(-323290476);
            Object cachedCamera = row.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // The camera state is created once on first composition and kept for the life of this
            // call site.
            if (cachedCamera == emptySlot) {
                cachedCamera = new CameraState();
                row.updateRememberedValue(cachedCamera);
            }
            CameraState cameraState = (CameraState) cachedCamera;
            row.endReplaceableGroup();
            row.endReplaceableGroup();
            MutableState recipientInput = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null,
                    (Function0<Object>) (Function0) StopInputs.recipient, row, 3080, 6);
            MutableState commentInput = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null,
                    (Function0<Object>) (Function0) StopInputs.comment, row, 3080, 6);
            MutableState photoUri = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null,
                    (Function0<Object>) (Function0) StopInputs.photoPath, row, 3080, 6);
            MutableState photoTaken = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null,
                    (Function0<Object>) (Function0) StopInputs.photoTaken, row, 3080, 6);
            // Reloads whenever stopId changes, and also on first entry.
            EffectsKt.LaunchedEffect(stopId, new StopLoadEffect(model, stopId), row, 64);
            Boolean navigateDone = ((SelvoRoUiState) state.getValue()).getSaved();
            row.startReplaceableGroup(-280696115);
            // (dirty & 0x380) == 256 is true when onDone was reported as changed. Either that or a
            // new state object recreates the done effect.
            boolean doneChanged = (dirty & 0x380) == 256 | row.changed(state);
            Object cachedDoneEffect = row.rememberedValue();
            if (doneChanged || cachedDoneEffect == emptySlot) {
                cachedDoneEffect = new StopSavedEffect(onDone, state);
                row.updateRememberedValue(cachedDoneEffect);
            }
            Function2 doneEffect = (Function2) cachedDoneEffect;
            row.endReplaceableGroup();
            // The effect is keyed on the navigate-done flag, so it reruns each time that value
            // changes, including back to null.
            EffectsKt.LaunchedEffect(navigateDone, doneEffect, row, 64);
            row.startReplaceableGroup(-280696045);
            boolean photoChanged = row.changed(photoUri) | row.changed(photoTaken);
            Object cachedOnPhoto = row.rememberedValue();
            if (photoChanged || cachedOnPhoto == emptySlot) {
                cachedOnPhoto = new CaptureResultHandler(photoUri, photoTaken, 1);
                row.updateRememberedValue(cachedOnPhoto);
            }
            Function1 onPhoto = (Function1) cachedOnPhoto;
            row.endReplaceableGroup();
            Function1 onPhotoClick = CameraCapture.rememberCameraCapture(onPhoto, row, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier modifier4 = Modifiers.background(fillMaxSize, AppColors.background, RectangleShapeKt.getRectangleShape());
            row.startReplaceableGroup(733328855);
            MeasurePolicy rowScopeInstance = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, row, 0);
            row.startReplaceableGroup(-1323940314);
            int composerAttrs = row.getCompoundKeyHash();
            CompositionLocalMap attrs = row.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory1 = ComposeUiNode.Companion.getConstructor();
            Function3 composerParam = LayoutKt.materializerOf(modifier4);
            boolean hasApplier = row.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            row.startReusableNode();
            if (row.getInserting()) {
                row.createNode(factory1);
            } else {
                row.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(row, rowScopeInstance, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(row, attrs, setLocals);
            Function2 rowScopeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (row.getInserting() || !Intrinsics.areEqual(row.rememberedValue(), composerAttrs)) {
                ComposeHelpers.updateKeyHash(composerAttrs, row, composerAttrs, rowScopeKey);
            }
            SurfaceHelper.renderContent(0, composerParam, Updaters.SkippableUpdater(row), row, 2058660585);
            Modifier modifier6 = ScrollKt.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(0, row, 0, 1), true, null, false);
            float padding = 20;
            Modifier modifier7 = Modifiers.padding(modifier6, padding, 56, padding, 32);
            Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical arrangement = Modifiers.spacedBy(16);
            row.startReplaceableGroup(-483455358);
            MeasurePolicy columnScopeInstance = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), row, 0);
            row.startReplaceableGroup(-1323940314);
            int composerAttrs1 = row.getCompoundKeyHash();
            CompositionLocalMap attrs1 = row.getCurrentCompositionLocalMap();
            Function3 composerParam1 = LayoutKt.materializerOf(modifier7);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            row.startReusableNode();
            if (row.getInserting()) {
                row.createNode(factory1);
            } else {
                row.useNode();
            }
            Updaters.set(row, columnScopeInstance, setMeasurePolicy);
            Updaters.set(row, attrs1, setLocals);
            if (row.getInserting() || !Intrinsics.areEqual(row.rememberedValue(), composerAttrs1)) {
                ComposeHelpers.updateKeyHash(composerAttrs1, row, composerAttrs1, rowScopeKey);
            }
            SurfaceHelper.renderContent(0, composerParam1, Updaters.SkippableUpdater(row), row, 2058660585);
            Alignment.Vertical alignment1 = Alignment.Companion.getCenterVertically();
            row.startReplaceableGroup(693286680);
            MeasurePolicy rowScopeInstance1 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment1, row, 0);
            row.startReplaceableGroup(-1323940314);
            int composerAttrs2 = row.getCompoundKeyHash();
            CompositionLocalMap attrs2 = row.getCurrentCompositionLocalMap();
            Function3 composerParam2 = LayoutKt.materializerOf(companion);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            row.startReusableNode();
            if (row.getInserting()) {
                row.createNode(factory1);
            } else {
                row.useNode();
            }
            Updaters.set(row, rowScopeInstance1, setMeasurePolicy);
            Updaters.set(row, attrs2, setLocals);
            if (row.getInserting() || !Intrinsics.areEqual(row.rememberedValue(), composerAttrs2)) {
                ComposeHelpers.updateKeyHash(composerAttrs2, row, composerAttrs2, rowScopeKey);
            }
            SurfaceHelper.renderContent(0, composerParam2, Updaters.SkippableUpdater(row), row, 2058660585);
            IconButtonKt.IconButton(onBack, null, false, null, null, (Function2) StopScreenLambdas.backIcon, row, dirty >> 3 & 0xe | 0x30000, 30);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) row.consume(typography)).getHeadlineSmall();
            Texts.Text("Entrega", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, row, 390, 0, 65530);
            ComposeHelpers.endGroups(row, false, true, false, false);
            StopDto stop = ((SelvoRoUiState) state.getValue()).getStop();
            row.startReplaceableGroup(2147285030);
            // Only the header is drawn until a stop has loaded. When stop is null, the cards and
            // both action buttons are omitted.
            if (stop != null) {
                StopCard(stop, context, row, 64);
                CardContainer(SizeKt.fillMaxWidth(companion, 1.0F), null,
                        ComposableLambdaKt.composableLambda(row, 388790141, true, new FuelScreenLambda(recipientInput, 15, commentInput)), row, 390, 2);
                CardContainer(SizeKt.fillMaxWidth(companion, 1.0F), null,
                        ComposableLambdaKt.composableLambda(row, -1396421068, true, new CameraCard(cameraState)), row, 390, 2);
                // The caller passes false, but defaults bit 8 replaces enabled with true. The
                // photo button is therefore always enabled.
                TextActionButton(((Boolean) photoTaken.getValue()).booleanValue()
                                ? "Foto capturada \u2713" : "Tomar foto de evidencia",
                        new StopPhotoClick(onPhotoClick, context, stopId),
                        SizeKt.fillMaxWidth(companion, 1.0F), false, row, 384, 8);
                String notes = ((SelvoRoUiState) state.getValue()).getError();
                row.startReplaceableGroup(1482072507);
                if (notes != null) {
                    Texts.Text(notes, null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) row.consume(typography)).getBodyMedium(), row, 384, 0, 65530);
                }
                row.endReplaceableGroup();
                boolean loading = ((SelvoRoUiState) state.getValue()).getSaving();
                Modifier modifier11 = SizeKt.fillMaxWidth(companion, 1.0F);
                // As with the photo button, defaults of 8 turns the false into enabled = true.
                // Only the loading flag from the state disables this button.
                ActionButton("Marcar como entregado",
                        new DeliveredClick(model, stopId, cameraState, commentInput, recipientInput, photoUri, photoTaken),
                        modifier11, false, loading, row, 390, 8);
                ButtonKt.TextButton(new NotDeliveredClick(model, stopId, commentInput, photoUri, photoTaken),
                        SizeKt.fillMaxWidth(companion, 1.0F), false, null, null, null, null,
                        null, null, (Function3) StopScreenLambdas.notDeliveredLabel, row, 805306416, 508);
            }
            ComposeHelpers.endGroups(row, false, false, true, false);
            ComposeHelpers.endGroups(row, false, false, true, false);
            row.endReplaceableGroup();
        }
        ScopeUpdateScope result = row.endRestartGroup();
        if (result != null) {
            SelvoRoViewModel restartModel = model;
            result.updateScope((c, f) -> {
                SelvoRoScreen(stopId, onBack, onDone, restartModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void InfoText(int changed, c0.n_2 composer, String text) {
        c0.r_2 row = (c0.r_2) composer;
        row.V(280933855);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (row.g(text) ? 4 : 2);
        }
        if ((dirty & 0xb) == 2 && row.B()) {
            row.P();
        } else {
            CardContainer(androidx.compose.foundation.layout.b_2.b(o0.l_2.b, 1.0F), null,
                    r4.a_2.G(row, 547302366, new t7.c_2(1, text)), row, 390, 2);
        }
        z1_2 result = row.v();
        if (result != null) {
            result.d = new n0_2(changed, 8, text);
        }
    }

    public static final void LabelValueRow(String label, String value, c0.n_2 composer, int changed) {
        c0.r_2 row = (c0.r_2) composer;
        row.V(852831632);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (row.g(label) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            dirty |= (row.g(value) ? 32 : 16);
        }
        if ((dirty & 0x5b) == 18 && row.B()) {
            row.P();
        } else {
            row.U(-483455358);
            o0.l_2 companion = o0.l_2.b;
            g1.j0_2 columnScopeInstance = p.q_2.a(p.h_2.b, o0.a_2.q, row);
            row.U(-1323940314);
            int composerAttrs = row.P;
            t1_2 attrs = row.p();
            i1.j_2.f.getClass();
            i1.h_2 factory = i1.i_2.b;
            k0.c_2 composerParam = androidx.compose.ui.layout.a_2.i(companion);
            if (!(row.a instanceof c0.d_2)) {
                b7.z_2.s();
                throw null;
            }
            row.X();
            if (row.O) {
                row.o(factory);
            } else {
                row.j0();
            }
            r4.a_2.S0(row, columnScopeInstance, i1.i_2.e);
            r4.a_2.S0(row, attrs, i1.i_2.d);
            i1.g_2 columnScopeKey = i1.i_2.f;
            if (row.O || !p4.a_2.h(row.K(), composerAttrs)) {
                a0.b0_2.u(composerAttrs, row, composerAttrs, columnScopeKey);
            }
            t0_2.f(0, composerParam, new n2_2(row), row, 2058660585);
            p3_2 typography = r1_2.a;
            p1.c0_2 valueStyle = ((q1_2) row.m(typography)).g;
            p1_2.b(value, null, y7.a_2.l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                    row, dirty >> 3 & 0xe | 0x180, 0, 65530);
            p1.c0_2 labelStyle = ((q1_2) row.m(typography)).n;
            p1_2.b(label, null, y7.a_2.n, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    row, dirty & 0xe | 0x180, 0, 65530);
            a0.b0_2.x(row, false, true, false, false);
        }
        z1_2 result = row.v();
        if (result != null) {
            result.d = new m.x(label, value, changed, 9);
        }
    }

    public static final void RouteItem(RouteSummaryDto dto, r6.a_2 onClick, c0.n_2 composer, int changed) {
        c0.r_2 row = (c0.r_2) composer;
        row.V(293057069);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (row.g(dto) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            dirty |= (row.i(onClick) ? 32 : 16);
        }
        if ((dirty & 0x5b) == 18 && row.B()) {
            row.P();
        } else {
            o0.o_2 modifier = androidx.compose.foundation.layout.b_2.b(o0.l_2.b, 1.0F);
            o0.o_2 modifier2 = noRippleClickable(modifier, onClick, row);
            CardContainer(modifier2, null, r4.a_2.G(row, -1531165076, new k.g_2(13, dto)), row, 384, 2);
        }
        z1_2 result = row.v();
        if (result != null) {
            result.d = new m.x(dto, onClick, changed, 10);
        }
    }

    public static final void IconLabel(String label, y0.e_2 icon, c0.n_2 composer, int changed) {
        c0.r_2 row = (c0.r_2) composer;
        row.V(-426303224);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (row.g(label) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            dirty |= (row.g(icon) ? 32 : 16);
        }
        if ((dirty & 0x5b) == 18 && row.B()) {
            row.P();
        } else {
            o0.f_2 alignment = o0.a_2.o;
            row.U(693286680);
            o0.l_2 companion = o0.l_2.b;
            g1.j0_2 rowScopeInstance = p.e0_2.a(p.h_2.a, alignment, row);
            row.U(-1323940314);
            int composerAttrs = row.P;
            t1_2 attrs = row.p();
            i1.j_2.f.getClass();
            i1.h_2 factory = i1.i_2.b;
            k0.c_2 composerParam = androidx.compose.ui.layout.a_2.i(companion);
            if (!(row.a instanceof c0.d_2)) {
                b7.z_2.s();
                throw null;
            }
            row.X();
            if (row.O) {
                row.o(factory);
            } else {
                row.j0();
            }
            r4.a_2.S0(row, rowScopeInstance, i1.i_2.e);
            r4.a_2.S0(row, attrs, i1.i_2.d);
            i1.g_2 rowScopeKey = i1.i_2.f;
            if (row.O || !p4.a_2.h(row.K(), composerAttrs)) {
                a0.b0_2.u(composerAttrs, row, composerAttrs, rowScopeKey);
            }
            t0_2.f(0, composerParam, new n2_2(row), row, 2058660585);
            long color = y7.a_2.e;
            a0.t_2.b(icon, null, androidx.compose.foundation.layout.b_2.e(companion, 18), color, row,
                    dirty >> 3 & 0xe | 0xdb0, 0);
            androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.b_2.e(companion, 8), row);
            p1.c0_2 labelStyle = ((q1_2) row.m(r1_2.a)).h;
            p1_2.b(label, null, y7.a_2.l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    row, dirty & 0xe | 0x180, 0, 65530);
            a0.b0_2.x(row, false, true, false, false);
        }
        z1_2 result = row.v();
        if (result != null) {
            result.d = new m.x(label, icon, changed, 11);
        }
    }

    public static final void LocationCard(boolean active, double lastLat, double lastLon, Float accuracy, int pingCount,
            String status, r6.a_2 onReconnect, c0.n_2 composer, int changed) {
        c0.r_2 row = (c0.r_2) composer;
        row.V(-679445487);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (row.h(active) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            Object previous = row.D();
            // Doubles are compared with ==, so a NaN coordinate never matches the stored value and
            // is always reported as changed. The new value is stored for the next comparison.
            if (previous instanceof Double && lastLat == ((Number) previous).doubleValue()) {
                dirty |= 16;
            } else {
                row.h0(lastLat);
                dirty |= 32;
            }
        }
        if ((changed & 0x380) == 0) {
            Object previous = row.D();
            if (previous instanceof Double && lastLon == ((Number) previous).doubleValue()) {
                dirty |= 128;
            } else {
                row.h0(lastLon);
                dirty |= 256;
            }
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= (row.g(accuracy) ? 2048 : 1024);
        }
        if ((changed & 0xe000) == 0) {
            dirty |= (row.e(pingCount) ? 16384 : 8192);
        }
        if ((changed & 0x70000) == 0) {
            dirty |= (row.g(status) ? 131072 : 65536);
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (row.i(onReconnect) ? 1048576 : 524288);
        }
        // Seven slots with 2 in each give 599186 under the mask 0x2db6db.
        if ((dirty & 0x2db6db) == 599186 && row.B()) {
            row.P();
        } else {
            o0.l_2 companion = o0.l_2.b;
            o0.o_2 modifier = androidx.compose.foundation.layout.b_2.b(companion, 1.0F);
            CardContainer(modifier, null, r4.a_2.G(row, 1970288754,
                    new u7.j_2(active, onReconnect, status, lastLat, lastLon, accuracy, pingCount)), row, 390, 2);
        }
        z1_2 result = row.v();
        if (result != null) {
            result.d = new u7.k_2(active, lastLat, lastLon, accuracy, pingCount, status, onReconnect, changed);
        }
    }

    public static final void VisitItem(VisitDto dto, c0.n_2 composer, int changed) {
        c0.r_2 row = (c0.r_2) composer;
        row.V(-1287753677);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (row.g(dto) ? 4 : 2);
        }
        if ((dirty & 0xb) == 2 && row.B()) {
            row.P();
        } else {
            CardContainer(androidx.compose.foundation.layout.b_2.b(o0.l_2.b, 1.0F), null,
                    r4.a_2.G(row, -1620264428, new k.g_2(14, dto)), row, 390, 2);
        }
        z1_2 result = row.v();
        if (result != null) {
            result.d = new n0_2(changed, 9, dto);
        }
    }

    public static final x0_2 buttonColors(c0.n_2 composer) {
        c0.r_2 row = (c0.r_2) composer;
        row.U(-1975728434);
        a0.a0_2 defaults = a0.a0_2.a;
        long containerColor = y7.a_2.e;
        long contentColor = y7.a_2.o;
        long disabledContainerColor = y7.a_2.d;
        long disabledContentColor = y7.a_2.l;
        // The disabled content color is passed for two consecutive color arguments, and the
        // disabled container color for the next two.
        x0_2 buttonColors = a0.a0_2.d(disabledContentColor, disabledContentColor, disabledContainerColor,
                disabledContainerColor, containerColor, containerColor, contentColor, 0L, 0L, row, 2147477196);
        row.t(false);
        return buttonColors;
    }

    // Extracts a readable message from a JSON error body ("error", else "errors" or "message")
    public static final String parseErrorMessage(o8.t0_2 response) {
        a7.d_2 errorsMatch = null;
        String message = null;
        z7.n0_2 errorBody = response.c;
        if (errorBody != null) {
            String jsonBody = errorBody.q();
            if (jsonBody != null) {
                // A body that fails this check is treated as if it were absent, so the method
                // returns null.
                if (a7.k_2.f0(jsonBody)) {
                    jsonBody = null;
                }
                if (jsonBody != null) {
                    Pattern errorPattern = Pattern.compile("\"error\"\\s*:\\s*\"([^\"]+)\"");
                    p4.a_2.p("compile(...)", errorPattern);
                    Matcher errorMatcher = errorPattern.matcher(jsonBody);
                    p4.a_2.p("matcher(...)", errorMatcher);
                    a7.d_2 errorMatch;
                    if (!errorMatcher.find(0)) {
                        errorMatch = null;
                    } else {
                        errorMatch = new a7.d_2(errorMatcher, jsonBody);
                    }
                    if (errorMatch != null) {
                        message = (String) ((h6.y) errorMatch.a()).get(1);
                    } else {
                        Pattern messagePattern = Pattern.compile("\"message\"\\s*:\\s*\"([^\"]+)\"");
                        p4.a_2.p("compile(...)", messagePattern);
                        Matcher messageMatcher = messagePattern.matcher(jsonBody);
                        p4.a_2.p("matcher(...)", messageMatcher);
                        a7.d_2 messageMatch;
                        if (!messageMatcher.find(0)) {
                            messageMatch = null;
                        } else {
                            messageMatch = new a7.d_2(messageMatcher, jsonBody);
                        }
                        if (messageMatch != null) {
                            // This pattern captures the first quoted string inside the first array
                            // of an "errors" object. Because [^}] cannot cross a closing brace, it
                            // stops at the first nested object.
                            Pattern errorsPattern = Pattern.compile("\"errors\"\\s*:\\s*\\{[^}]*?\\[\\s*\"([^\"]+)\"");
                            p4.a_2.p("compile(...)", errorsPattern);
                            Matcher errorsMatcher = errorsPattern.matcher(jsonBody);
                            p4.a_2.p("matcher(...)", errorsMatcher);
                            if (errorsMatcher.find(0)) {
                                errorsMatch = new a7.d_2(errorsMatcher, jsonBody);
                            }
                            // Group 1 is the captured string value. The patterns require at least
                            // one character, so a match is never an empty string.
                            message = errorsMatch != null
                                    ? (String) ((h6.y) errorsMatch.a()).get(1)
                                    : (String) ((h6.y) messageMatch.a()).get(1);
                        }
                    }
                }
            }
        }
        // The result is null when there is no body, the body is rejected, or no pattern matches.
        return message;
    }

    public static final o0.o_2 noRippleClickable(o0.o_2 modifier, r6.a_2 onClick, c0.n_2 composer) {
        p4.a_2.q("<this>", modifier);
        p4.a_2.q("onClick", onClick);
        c0.r_2 row = (c0.r_2) composer;
        row.U(153111817);
        row.U(1328933062);
        Object cachedSource = row.K();
        // A single interaction source is created per call site and reused. Clicks then produce no
        // ripple, because the indication argument is null.
        if (cachedSource == c0.m_2.l) {
            cachedSource = new o.m_2();
            row.g0(cachedSource);
        }
        o.m_2 interactionSource = (o.m_2) cachedSource;
        row.t(false);
        o0.o_2 clickableModifier = androidx.compose.foundation.a_2.e(modifier, interactionSource, null, false, null,
                onClick, 28);
        row.t(false);
        return clickableModifier;
    }

    /**
     * Throws when value is the marker g7.a_2.b. Otherwise it casts value, so any other non-segment
     * value fails with ClassCastException.
     */
    public static final g7.t_2 requireSegment(Object value) {
        if (value == g7.a_2.b) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        return (g7.t_2) value;
    }

    public static final boolean isEmptyMarker(Object value) {
        return value == g7.a_2.b;
    }

    // Samples up to 16 code points from the first 64 bytes and rejects control characters
    public static final boolean isPrintableText(m8.h_2 buffer) {
        p4.a_2.q("<this>", buffer);
        try {
            m8.h_2 prefix = new m8.h_2();
            long size = buffer.m;
            // The copy length is min(size, 64). An empty buffer copies nothing, the loop never
            // runs, and the method returns true.
            buffer.F(prefix, 0L, size > 64L ? 64L : size);
            for (int index = 0; index < 16 && !prefix.S(); index++) {
                int codePoint = prefix.g0();
                // Control characters that are also whitespace, such as newline and tab, are
                // accepted. Any other control character marks the data as not text.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    // Binary search of the segment directory for the segment holding the given position
    public static final int segmentIndex(m8.v_2 segmented, int pos) {
        // Binary search over the directory of cumulative segment ends for the segment that holds
        // byte position pos. For example, with a directory of {3, 7, 10}: pos 2 gives key 3, an
        // exact hit at index 0; pos 5 gives key 6, a miss that returns 1.
        p4.a_2.q("<this>", segmented);
        // Searching for pos + 1 makes a position equal to an end value fall into the next segment.
        // With {3, 7, 10}, pos 3 gives key 4 and resolves to index 1, not 0.
        int key = pos + 1;
        int segmentCount = segmented.p.length;
        int[] directory = segmented.q;
        p4.a_2.q("<this>", directory);
        int high = segmentCount - 1;
        int low = 0;
        while (true) {
            int index;
            if (low <= high) {
                // The addition is evaluated before the shift, so this is (low + high) >>> 1. The
                // unsigned shift keeps the midpoint non-negative even if the sum overflows int.
                index = low + high >>> 1;
                int value = directory[index];
                if (value < key) {
                    low = index + 1;
                    continue;
                }
                if (value > key) {
                    high = index - 1;
                    continue;
                }
            } else {
                // On a miss, low is the first entry greater than key. It is encoded negatively
                // here and decoded again by the ~ below, so a miss always returns low.
                index = -low - 1;
            }
            // A hit returns the found index unchanged. A miss returns ~(-low - 1), which equals
            // low.
            return index < 0 ? ~index : index;
        }
    }

    /**
     * Runs block directly in the caller's frame instead of dispatching it. Any Throwable it throws
     * is turned into a completed-exceptionally value rather than escaping.
     */
    public static final Object startUndispatched(g7.s_2 coroutine, g7.s_2 receiver, r6.e_2 block) {
        try {
            Object result;
            try {
                l4.n_2.j(2, block);
                result = block.n(receiver, coroutine);
            } catch (Throwable throwable) {
                result = new b7.p_2(throwable, false);
            }
            Object outcome = l6.a_2.COROUTINE_SUSPENDED;
            // When the block suspended, the suspension marker is returned untouched and the
            // coroutine state is not touched.
            if (result != outcome) {
                Object state = coroutine.V(result);
                if (state != b7.z_2.e) {
                    if (state instanceof b7.p_2) {
                        // An exceptional final state is rethrown to the caller instead of being
                        // returned as a value.
                        throw ((b7.p_2) state).a;
                    }
                    outcome = b7.z_2.y(state);
                }
            }
            return outcome;
        } catch (Throwable throwable) {
            // Exceptions raised while completing the coroutine are passed through as they are,
            // without wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable be thrown from a method without
     * declaring it. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
