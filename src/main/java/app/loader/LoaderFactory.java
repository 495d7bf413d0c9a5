package app.loader;

import android.os.ParcelFileDescriptor;

import app.holder.TaggedWrapper;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.h_2;

import java.nio.ByteBuffer;

// kind selects the data class that is handled
public final class LoaderFactory implements DataRewinder.Factory {
    /**
     * 0 handles ByteBuffer and 1 has no data class. Any other value handles ParcelFileDescriptor.
     */
    public final int kind;

    public LoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch(kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final DataRewinder build(Object model) {
        switch(kind) {
            case 0:
                // The model is cast to the type that getDataClass() reports for this kind, so another
                // model type throws ClassCastException.
                return new TaggedWrapper(4, (ByteBuffer) model);
            case 1:
                return new h_2(model);
            default:
                return new h_2((ParcelFileDescriptor) model);
        }
    }
}
