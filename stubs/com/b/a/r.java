package com.b.a;

import com.b.a.a.a_2;
import com.b.a.a.c;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Stand-in for GsonBuilder (com.google.gson.GsonBuilder), which it wraps. Fields take their JSON
 * names from @c, as from SerializedName, and a() keeps, as excludeFieldsWithoutExposeAnnotation()
 * does, only the fields marked @a_2, leaving out of the written JSON those whose a is false.
 */
public class r {

    private final GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            c name = f.getAnnotation(c.class);
            return name != null ? name.a() : f.getName();
        }
    });

    /** excludeFieldsWithoutExposeAnnotation */
    public r a() {
        builder.addSerializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                a_2 expose = f.getAnnotation(a_2.class);
                return expose == null || !expose.a();
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
        builder.addDeserializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getAnnotation(a_2.class) == null;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
        return this;
    }

    /** registerTypeAdapter */
    public r a(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    /** create */
    public k b() {
        return new k(builder.create());
    }
}
