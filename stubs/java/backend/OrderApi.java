// Stand-in for the app's server (backend replacement), buying area: order preview, orders and pay status, coupons, instalments, refund and seal applications.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.arr;
import static backend.Store.integer;
import static backend.Store.obj;
import static backend.Store.str;

final class OrderApi {

    private OrderApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("zsb.pay/order/initOrder", true, r -> {
            JsonObject m = st.meal(r.needInt("mealId"));
            Store.Coupon c = r.has("couponId") ? usableCoupon(st, r.user, r.integer("couponId", 0), integer(m, "presentPrice")) : null;
            JsonObject bean = Store.pick(m, "mealName", "mealType", "littleLabel", "mealLabel", "startTime", "endTime", "functId", "tsyId", "purchaseExpirationTime");
            bean.addProperty("mealId", integer(m, "id"));
            bean.addProperty("title", str(m, "mealName"));
            bean.addProperty("presentPrice", String.valueOf(integer(m, "presentPrice")));
            bean.addProperty("discountPrice", c == null ? null : String.valueOf(integer(c.tpl, "forPrice")));
            bean.addProperty("totalPrice", String.valueOf(price(m, c)));
            bean.add("dividePlans", plans(st, r.user, m));
            return bean;
        });

        s.route("zsb.pay/order/orderAdding", true, r -> {
            JsonObject m = st.meal(r.needInt("mealId"));
            int mealId = integer(m, "id");
            Store.Order owned = st.paidOrder(r.user, mealId);
            if (owned != null && owned.dividePlanId == null) throw new Req.ApiError(500, "您已购买该课程");
            Integer planId = r.has("dividePlanId") ? r.integer("dividePlanId", 0) : null;
            int base = integer(m, "presentPrice");
            if (planId != null) {
                JsonObject plan = null;
                for (JsonElement p : plans(st, r.user, m)) if (integer(p.getAsJsonObject(), "id") == planId) plan = p.getAsJsonObject();
                if (plan == null) throw new Req.ApiError(500, "分期计划不存在");
                if (integer(plan, "divideStatus") == 1) throw new Req.ApiError(500, "该期已支付");
                base = Integer.parseInt(str(plan, "dividePrice"));
            }
            Store.Coupon c = r.has("couponId") ? usableCoupon(st, r.user, r.integer("couponId", 0), base) : null;
            int amount = Math.max(0, base - (c == null ? 0 : integer(c.tpl, "forPrice")));
            Store.Order o = st.newOrder(r.user, mealId, String.valueOf(amount), r.integer("payMethod", 2), planId, c == null ? null : c.id);
            if (c != null) c.orderId = o.id;
            return obj("orderNum", o.orderNum, "realAmount", o.amount, "body", str(m, "mealName"), "subject", str(m, "mealName"));
        });

        // 微信支付：只生成调起支付的参数，支付结果由支付平台确认，这里不会把订单置为已支付
        s.route("zsb.pay/weiXin/pay", true, r -> {
            Store.Order o = mine(st, r, "orderNum");
            if (st.status(o).payStatus != 100) throw new Req.ApiError(500, "订单已失效，请重新下单");
            // In this stub the prepay id, nonce and sign are random hex strings. WeChat Pay issues
            // its prepay id from its own order API and checks the sign as a signature computed
            // over these fields, so the WeChat SDK would not accept this payment request.
            o.prepayId = "wx" + Long.toHexString(st.random.nextLong());
            return obj("appid", st.seed.getAsJsonObject("config").get("wxAppId"), "partnerid", "1900000109", "prepayid", o.prepayId,
                    "package", "Sign=WXPay", "noncestr", Long.toHexString(st.random.nextLong()),
                    "timestamp", String.valueOf(Store.now() / 1000), "sign", Long.toHexString(st.random.nextLong()).toUpperCase());
        });

        s.route("zsb.pay/order/studentOrderList", true, r -> {
            int status = r.integer("payStatus", 0);
            JsonArray out = new JsonArray();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                Store.Order o = st.status(st.orders.get(i));
                if (o.userId != r.user.id || o.deleted || status != 0 && o.payStatus != status) continue;
                JsonObject m = st.meal(o.mealId);
                JsonObject item = Store.pick(m, "endTime", "littleLabel", "mealLabel", "mealName", "startTime");
                item.addProperty("id", o.id);
                item.addProperty("amount", o.amount);
                item.addProperty("payStatus", o.payStatus);
                item.addProperty("orderNum", o.orderNum);
                item.addProperty("title", str(m, "mealName"));
                out.add(item);
            }
            return out;
        });

        s.route("zsb.pay/order/getOrderDetail", true, r -> {
            Store.Order o = st.status(mine(st, r, "orderId"));
            JsonObject m = st.meal(o.mealId);
            JsonObject meal = Store.pick(m, "id", "mealName", "mealImage", "mealDetails", "mealLabel", "littleLabel", "startTime", "endTime", "functId", "tsyId");
            meal.addProperty("originalPrice", String.valueOf(integer(m, "originalPrice")));
            meal.addProperty("presentPrice", String.valueOf(integer(m, "presentPrice")));
            Store.Coupon c = null;
            for (Store.Coupon x : st.coupons) if (o.couponId != null && x.id == o.couponId) c = x;
            JsonObject plan = null;
            for (JsonElement p : arr(m, "dividePlans")) if (o.dividePlanId != null && integer(p.getAsJsonObject(), "id") == o.dividePlanId) plan = p.getAsJsonObject();
            return obj("id", o.id, "orderNum", o.orderNum, "amount", o.amount, "mealId", o.mealId, "meal", meal, "studentId", o.userId,
                    "payMethod", o.payMethod, "payStatus", o.payStatus, "orderStatus", o.payStatus, "createTime", Store.fmt(o.createTime),
                    "failureTime", Store.fmt(o.failureTime), "payTime", o.payTime == 0 ? null : Store.fmt(o.payTime),
                    "cancelTime", o.cancelTime == 0 ? null : Store.fmt(o.cancelTime), "prepayId", o.prepayId,
                    "couponId", o.couponId, "coupon", c == null ? null : couponBean(c), "dividePlanId", o.dividePlanId, "dividePlan", plan);
        });

        s.route("zsb.pay/order/cancelOrder", true, r -> {
            Store.Order o = st.status(mine(st, r, "orderId"));
            if (o.payStatus != 100) throw new Req.ApiError(500, "只有待支付的订单可以取消");
            o.payStatus = 101;
            o.cancelTime = Store.now();
            st.releaseCoupon(o);
            return null;
        });

        s.route("zsb.pay/order/deleteOrder", true, r -> {
            Store.Order o = st.status(mine(st, r, "orderId"));
            if (o.payStatus != 101 && o.payStatus != 102) throw new Req.ApiError(500, "只有已取消或已失效的订单可以删除");
            o.deleted = true;
            return null;
        });

        s.route("zsb.pay/couponOrder/getCouponListByStudentId", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Coupon c : st.coupons) {
                if (c.userId != r.user.id) continue;
                JsonObject row = couponRow(c);
                if (!r.has("useCondition") || integer(row, "useCondition") == r.integer("useCondition", 0)) rows.add(row);
            }
            return Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 100));
        });

        s.route("zsb.course/mealDividePlan/selectMealDividePlanList", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : st.meals.values()) {
                boolean ordered = false;
                for (Store.Order o : st.orders)
                    ordered |= o.userId == r.user.id && o.mealId == integer(m, "id") && o.dividePlanId != null && !o.deleted && st.status(o).payStatus != 101;
                if (!ordered) continue;
                JsonObject meal = Store.pick(m, "id", "mealName", "mealImage", "mealDetails", "mealLabel", "littleLabel", "startTime", "endTime", "functId", "tsyId");
                meal.addProperty("originalPrice", String.valueOf(integer(m, "originalPrice")));
                meal.addProperty("presentPrice", String.valueOf(integer(m, "presentPrice")));
                out.add(obj("flag", false, "mealDO", meal, "mealDividePlanDOList", plans(st, r.user, m)));
            }
            return out;
        });

        // 退费与实习盖章申请：保存申请并发一条通知
        s.route("zsb.auth/refundApply/initRefundApply", true, r -> {
            if (st.ownedMeals(r.user).isEmpty()) throw new Req.ApiError(500, "暂无可申请退费的课程");
            JsonObject a = obj("id", st.nextId(), "kind", "refund", "studentId", r.user.id, "refundType", r.integer("refundType", 0),
                    "refundReason", r.need("refundReason"), "applyStatus", 0, "createTime", Store.fmt(Store.now()));
            st.applies.add(a);
            AccountApi.message(st, r.user, 3, "您的退费申请已提交，请等待审核。", "refundApplyId", integer(a, "id"), "applyStatus", 0);
            return null;
        });

        s.route("zsb.auth/refundApply/submitRefundApply", true, r -> {
            JsonObject a = apply(st, r, "refund");
            for (String k : new String[]{"bankNo", "bankName", "bankAddress", "accountName"}) a.addProperty(k, r.need(k));
            return null;
        });

        s.route("zsb.auth/refundApply/uploadRefundApplyProve", true, r -> {
            apply(st, r, "refund").addProperty("receipt", r.need("receipt"));
            return null;
        });

        s.route("zsb.auth/sealApply/initSealApply", true, r -> {
            JsonObject a = obj("id", st.nextId(), "kind", "seal", "studentId", r.user.id, "applyStatus", -1, "createTime", Store.fmt(Store.now()));
            st.applies.add(a);
            return integer(a, "id");
        });

        s.route("zsb.auth/sealApply/submitSealApply", true, r -> {
            r.p.addProperty("id", r.need("sealApplyId"));
            JsonObject a = apply(st, r, "seal");
            if (integer(a, "applyStatus") != -1) throw new Req.ApiError(500, "该申请已提交");
            for (String k : new String[]{"realName", "idCard", "phone", "grade", "sealNum", "expiryDate", "address", "contractUrl", "promiseUrl"})
                a.addProperty(k, r.need(k));
            a.addProperty("applyStatus", 0);
            AccountApi.message(st, r.user, 4, "您的实习盖章材料已提交，请等待审核。", "sealApplyId", integer(a, "id"), "applyStatus", 0);
            return null;
        });
    }

    private static JsonObject apply(Store st, Req r, String kind) {
        int id = r.needInt("id");
        for (JsonObject a : st.applies)
            if (integer(a, "id") == id && kind.equals(str(a, "kind")) && integer(a, "studentId") == r.user.id) return a;
        throw new Req.ApiError(500, "申请不存在");
    }

    private static Store.Order mine(Store st, Req r, String key) {
        String v = r.need(key);
        for (Store.Order o : st.orders)
            if (o.userId == r.user.id && !o.deleted && (key.equals("orderNum") ? o.orderNum.equals(v) : String.valueOf(o.id).equals(v))) return o;
        throw new Req.ApiError(500, "订单不存在");
    }

    private static int price(JsonObject m, Store.Coupon c) {
        return Math.max(0, integer(m, "presentPrice") - (c == null ? 0 : integer(c.tpl, "forPrice")));
    }

    /** The meal's instalments; divideStatus 1 once this student has paid that instalment. */
    private static JsonArray plans(Store st, Store.User u, JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(m, "dividePlans")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            boolean paid = false;
            for (Store.Order o : st.orders)
                paid |= o.userId == u.id && o.payStatus == 103 && o.dividePlanId != null && o.dividePlanId == integer(p, "id");
            p.addProperty("mealId", integer(m, "id"));
            p.addProperty("studentId", u.id);
            p.addProperty("divideStatus", paid ? 1 : 0);
            p.addProperty("flag", !paid && java.util.stream.StreamSupport.stream(out.spliterator(), false).allMatch(q -> integer(q.getAsJsonObject(), "divideStatus") == 1)); // 当前应付的一期
            out.add(p);
        }
        return out;
    }

    private static Store.Coupon usableCoupon(Store st, Store.User u, int id, int amount) {
        for (Store.Coupon c : st.coupons) {
            if (c.id != id || c.userId != u.id) continue;
            if (integer(couponRow(c), "useCondition") != 0) throw new Req.ApiError(500, "优惠券已使用或已过期");
            if (amount < integer(c.tpl, "couponPrice")) throw new Req.ApiError(500, "未达到优惠券使用门槛");
            return c;
        }
        throw new Req.ApiError(500, "优惠券不存在");
    }

    /** useCondition: 0 usable, -1 expired, -2 used (held by an order). */
    static JsonObject couponRow(Store.Coupon c) {
        int cond = c.orderId != null ? -2 : Store.now() > c.end ? -1 : 0;
        return obj("id", c.id, "userCouponId", c.id, "userId", c.userId, "studentId", c.userId, "couponName", str(c.tpl, "couponName"),
                "couponPrice", integer(c.tpl, "couponPrice"), "forPrice", integer(c.tpl, "forPrice"), "startTime", Store.fmt(c.start),
                "endTime", Store.fmt(c.end), "useCondition", cond);
    }

    private static JsonObject couponBean(Store.Coupon c) {
        JsonObject row = couponRow(c);
        return obj("id", c.id, "couponName", str(row, "couponName"), "couponPrice", String.valueOf(integer(row, "couponPrice")),
                "forPrice", String.valueOf(integer(row, "forPrice")), "couponStatus", integer(row, "useCondition"),
                "startTime", str(row, "startTime"), "endTime", str(row, "endTime"));
    }
}
