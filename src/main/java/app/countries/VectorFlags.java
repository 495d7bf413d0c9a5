package app.countries;

import app.geodata.Block;
import app.geodata.RectGroup;
import app.geodata.ScreenRect;

import java.util.ArrayList;

/**
 * The colouring puzzles ("vector-flag") of the flags, by world index: each flag's areas and their
 * colours as rectangles on a 30x20 grid, or on the grid "WxH" named first; a shape of another
 * outline is drawn as the rectangles nearest to it. Tokens: "h" or "v" and colour letters: equal
 * horizontal or vertical stripes over the flag, a letter repeated making its stripe wider; a colour
 * letter and "x,y,w,h": an area on top; "+x,y,w,h": one more rectangle of the area before;
 * "Ux,y,w,h": the Union Jack's blue, white and red; "X" and a colour letter: a saltire.
 */
final class VectorFlags {
    private static final String LETTERS = "RWBNLGDYOK";
    private static final int[] COLORS = {0xFFD52B1E, 0xFFFFFFFF, 0xFF0050B5, 0xFF002868, 0xFF6CACE4,
            0xFF009A44, 0xFF006233, 0xFFFCD116, 0xFFFF8200, 0xFF000000};
    private static final String[] FLAGS = {
            "vKRG W12,7,6,6", // Afghanistan
            "hR K10,5,10,10", // Albania
            "vGW R12,6,6,8", // Algeria
            "40x20 hN R16,3,24,14 W19,5,21,10", // AmericanSamoa
            "vBYR", // Andorra
            "hRK Y12,7,6,6", // Angola
            "40x20 hN U0,0,20,10 W28,5,8,10 L28,12,8,3 O30,7,4,3", // Anguilla
            "hR K8,0,14,7 Y12,3,6,4 B9,7,12,6 W11,13,8,5", // Antigua
            "hLWL Y13,8,4,4", // Argentina
            "hRBO", // Armenia
            "hL Y0,12,30,2 +0,15,30,2 R3,3,4,4", // Aruba
            "40x20 hN U0,0,20,10 W28,5,8,10", // Ascension
            "40x20 hN U0,0,20,10 W8,13,4,4 W29,3,2,2 +25,8,2,2 +33,7,2,2 +29,15,2,2", // Australia
            "hRWR", // Austria
            "hLRG W13,8,4,4", // Azerbaijan
            "40x20 hLYL K0,0,14,20", // Bahamas
            "hR W0,0,9,20", // Bahrain
            "hG R10,6,8,8", // Bangladesh
            "vBYB K13,6,4,8", // Barbados
            "hRRG W0,0,3,20", // Belarus
            "vKYR", // Belgium
            "hRBBBBBBBBR W10,5,10,10", // Belize
            "hYR G0,0,12,20", // Benin
            "40x20 hR U0,0,20,10 W28,5,8,10", // Bermuda
            "hYO W9,7,12,6", // Bhutan
            "hYG R0,0,10,20 K3,8,4,4", // Bissau
            "hRYG", // Bolivia
            "hW Y0,0,12,6 B18,12,12,8 R12,8,4,4", // Bonaire
            "hB Y11,0,10,20 W7,2,2,2 +8,6,2,2 +9,10,2,2 +10,14,2,2", // Bosnia
            "hLLLWKKWLLL", // Botswana
            "hG Y5,3,20,14 N10,6,10,8", // Brazil
            "40x20 hN U0,0,20,10 G28,5,8,10", // BritishVirgin
            "hYWKY R11,5,8,10", // Brunei
            "hWGR", // Bulgaria
            "hRG Y13,8,4,4", // Burkina
            "hYGR W12,7,6,6", // Burma
            "hR G0,5,9,10 +21,5,9,10 XW R13,8,4,4", // Burundi
            "hBRG Y6,6,8,8 K9,7,2,6", // Caledonia
            "hBRRB W11,7,8,6", // Cambodia
            "vGRY Y13,8,4,4", // Cameroon
            "40x20 vRWWR R17,5,6,10", // Canada
            "hBBBBBBWRWBBB Y6,7,6,6", // Cape
            "40x20 hN U0,0,20,10 W28,5,8,10 R28,5,8,3", // Cayman
            "hBWGY R12,0,6,20 Y2,1,3,3", // Central
            "vNYR", // Chad
            "hWR N0,0,10,10 W3,3,4,4", // Chile
            "hR Y2,2,6,6 Y10,1,2,2 +12,4,2,2 +12,7,2,2 +10,9,2,2", // China
            "hBG Y12,7,6,6 W3,3,3,3", // Christmas
            "hG Y4,4,6,6 Y21,3,2,2 +24,8,2,2 +21,14,2,2", // Cocos
            "hYYBR", // Colombia
            "hYWRB G0,0,11,20 W3,6,3,8", // Comoros
            "vGYR", // Congo
            "40x20 hN U0,0,20,10 W27,6,8,8", // Cook
            "hBWRRWB", // Costa
            "hRWB R12,5,6,9 W13,6,2,2 +15,8,2,2 +13,10,2,2 +15,12,2,2", // Croatia
            "hBWBWB R0,0,12,20 W4,8,4,4", // Cuba
            "hBBBBBYBB W2,2,2,2 +5,5,3,3", // Curacao
            "hW O9,6,12,6 G11,13,8,3", // Cyprus
            "hWR N0,0,12,20", // Czech
            "hL Y6,6,18,8 R6,7,18,6 Y2,2,4,4", // Democratic
            "37x28 hR W12,0,4,28 +0,12,37,4", // Denmark
            "hLG W0,0,12,20 R4,8,4,4", // Djibouti
            "hG Y12,0,2,20 +0,8,30,2 K14,0,2,20 +0,10,30,2 W16,0,2,20 +0,12,30,2 R11,6,8,8", // Dominica
            "hW N0,0,13,8 +17,12,13,8 R17,0,13,8 +0,12,13,8", // Dominican
            "hN Y8,3,14,2 +8,15,14,2 +8,3,2,14 +20,3,2,14", // EU
            "hR Y0,0,14,20 K0,0,9,20 W2,8,4,4", // EastTimor
            "hW R5,8,20,4", // Easter
            "hYYBR", // Ecuador
            "hRWK Y13,7,4,6", // Egypt
            "hGWK R0,0,8,20", // Emirates
            "hW R13,0,4,20 +0,8,30,4", // England
            "hGWR B0,0,7,20", // Equatorial
            "hGB R0,5,30,10 Y4,7,6,6", // Eritrea
            "hBKW", // Estonia
            "hGYR B11,6,8,8 Y13,8,4,4", // Ethiopia
            "40x20 hN U0,0,20,10 L28,5,8,10 W29,11,6,3", // Falkland
            "22x16 hW B6,0,4,16 +0,6,22,4 R7,0,2,16 +0,7,22,2", // Faroe
            "hL W13,3,4,4 +13,13,4,4 +7,8,4,4 +19,8,4,4", // Federated
            "40x20 hL U0,0,20,10 W27,5,8,10 R27,5,8,3", // Fiji
            "36x22 hW B10,0,6,22 +0,8,36,6", // Finland
            "vBWR", // France
            "hN B0,0,5,10 W5,0,5,10 R10,0,5,10 W18,10,8,6", // FrenchSouthern
            "hGYB", // Gabon
            "hRRRWBBWGGG", // Gambia
            "hW R13,0,4,20 +0,8,30,4 R4,2,3,3 +23,2,3,3 +4,15,3,3 +23,15,3,3", // Georgia
            "hKRY", // Germany
            "hRYG K13,8,4,4", // Ghana
            "hWWR R11,4,8,8 Y14,13,2,5", // Gibraltar
            "27x18 hBWBWBWBWB B0,0,10,10 W4,0,2,10 +0,4,10,2", // Greece
            "hWR R7,4,8,6 W7,10,8,6", // Greenland
            "hR G3,3,24,14 Y9,3,12,14 R13,8,4,4", // Grenada
            "vBYYG G13,6,4,8", // Grenadines
            "hR N1,1,28,18 L11,5,8,10", // Guam
            "vLWL G13,7,4,6", // Guatemala
            "hW R12,0,6,20 +0,7,30,6 Y14,2,2,16 +4,9,22,2", // Guernsey
            "vRYG", // Guinea
            "hG W0,0,22,20 Y0,1,20,18 K0,0,10,20 R0,2,8,16", // Guyana
            "hBR W11,6,8,8", // Haiti
            "40x20 hN U0,0,20,10 L28,5,8,6 W28,11,8,5", // Helena
            "hLWL L10,8,2,2 +18,8,2,2 +14,9,2,2", // Honduras
            "hRWG", // Hungary
            "25x18 hB W7,0,4,18 +0,7,25,4 R8,0,2,18 +0,8,25,2", // Iceland
            "hOWG N13,8,4,4", // India
            "hRW", // Indonesia
            "40x20 hWBWBWBWBWB U0,0,20,10 G29,6,3,12", // Io
            "hGWR R13,7,4,6", // Iran
            "hRWK G10,8,10,4", // Iraq
            "vGWO", // Ireland
            "22x16 hW B0,2,22,2 +0,12,22,2 B8,5,6,6", // Israel
            "vGWR", // Italy
            "vOWG", // Ivory
            "40x20 hG K0,5,14,10 +26,5,14,10 XY", // Jamaica
            "hW R11,6,8,8", // Japan
            "hW XR", // Jersey
            "hKWG R0,0,12,20 W3,8,3,3", // Jordan
            "hL Y12,5,6,6 Y1,0,2,20", // Kazakhstan
            "hKKKKKKWRRRRRRWGGGGGG R12,3,6,14 K13,7,4,6", // Kenya
            "hRRWBWB Y10,2,10,6", // Kiribati
            "hB Y10,8,10,8 W8,4,2,2 +11,3,2,2 +14,3,2,2 +17,3,2,2 +20,4,2,2", // Kosovo
            "hGWR K0,0,10,20", // Kuwait
            "hR Y10,5,10,10 R13,8,4,4", // Kyrgyzstan
            "hRNNR W12,7,6,6", // Laos
            "hRRWRR", // Latvia
            "hRWWR G12,6,6,8", // Lebanon
            "hBWWG K13,6,4,6", // Lesotho
            "hRWRWRWRWRWR N0,0,9,9.1 W3,3,3,3", // Liberia
            "hRKKG W13,7,4,6", // Libya
            "hBR Y4,2,4,5", // Liechtenstein
            "hYGR", // Lithuania
            "hL W10,3,10,15 K12,5,6,13 Y10,11,10,7", // Lucia
            "hRWL", // Luxembourg
            "hRB W0,0,12,20 L3,7,5,6", // Maarten
            "hG W11,9,8,6 Y10,3,10,3", // Macau
            "hR Y12,6,6,8 +13,0,4,20 +0,8,30,4 +0,0,4,3 +26,0,4,3 +0,17,4,3 +26,17,4,3", // Macedonia
            "hRG W0,0,10,20", // Madagascar
            "hKRG R11,2,8,4", // Malawi
            "28x14 hRWRWRWRWRWRWRW N0,0,14,8 Y3,2,6,4", // Malaysia
            "hR G7,5,16,10 W13,7,4,6", // Maldives
            "vGYR", // Mali
            "vWR", // Malta
            "hR W11,6,8,8 Y13,8,4,4", // Man
            "hB W13,6,4,8", // Mariana
            "hB O4,8,26,2 W4,10,26,2 W2,2,4,4", // Marshall
            "hGK R0,0,12,20", // Martinique
            "hRGGGGGR Y12,6,6,6", // Mauritania
            "hRBYG", // Mauritius
            "vGWR", // Mexico
            "vBYR", // Moldova
            "hRW", // Monaco
            "vRBR Y3,4,4,12", // Mongolia
            "hY R1,1,28,18 Y11,5,8,10", // Montenegro
            "40x20 hN U0,0,20,10 L28,5,8,10 G30,8,4,6", // Montserrat
            "hR G12,7,6,6", // Morocco
            "hGGGWKKKWYYY R0,0,12,20 Y3,7,5,6", // Mozambique
            "hBG W6,6,18,8 R7,7,16,6 Y2,2,5,5", // Namibia
            "hNNNYNNN W5,12,4,4", // Nauru
            "24x30 hB R1,1,20,13 +1,15,16,14 W5,4,6,5 W5,19,6,6", // Nepal
            "hRWB", // Netherlands
            "hGR Y5,6,20,8 K6,7,18,6 W9,9,2,2 +19,9,2,2", // Nevis
            "40x20 hN U0,0,20,10 R30,3,2,2 +26,8,2,2 +34,7,2,2 +30,15,2,2", // New
            "hBWB Y13,8,4,4", // Nicaragua
            "hOWG O13,8,4,4", // Niger
            "vGWG", // Nigeria
            "40x20 hY U0,0,20,10 N8,3,4,4 Y9,4,2,2", // Niue
            "vGWG G13,6,4,8", // Norfolk
            "hBBWRRRRRRWBB W6,7,6,6 R7,8,4,4", // NorthKorea
            "hW R13,0,4,20 +0,8,30,4 W12,7,6,6 R14,8,2,4", // NorthernIreland
            "22x16 hR W6,0,4,16 +0,6,22,4 B7,0,2,16 +0,7,22,2", // Norway
            "hWRG R0,0,9,20 W2,1,5,5", // Oman
            "vWGGG W16,6,8,8", // Pakistan
            "hL Y9,6,8,8", // Palau
            "hKWG R0,0,12,20", // Palestine
            "hW R15,0,15,10 N0,10,15,10 N6,4,3,3 R21,14,3,3", // Panama
            "hRK Y18,2,8,6 W3,12,2,2 +7,14,2,2 +4,16,2,2", // Papua
            "hRWB Y13,8,4,4", // Paraguay
            "vRWR", // Peru
            "hBR W0,0,12,20 Y3,8,4,4", // Philippines
            "40x20 hN U0,0,20,10 G28,5,8,10 L28,11,8,4", // Pitcairn
            "hWR", // Poland
            "hRWWR Y12,6,6,5 B12,11,6,3", // Polynesia
            "vGGRRR Y9,6,6,8", // Portugal
            "hRWRWR B0,0,13,20 W4,8,4,4", // Puerto
            "28x11 hR W0,0,9,11", // Qatar
            "vBYR", // Romania
            "hWBR", // Russia
            "hLLYG Y23,2,4,4", // Rwanda
            "hRB W7,0,16,20 Y13,8,4,4", // Saba
            "hBWB Y13,8,4,4", // Salvador
            "hR N0,0,15,10 W3,2,2,2 +7,4,2,2 +4,6,2,2 +10,2,2,2", // Samoa
            "hWL Y13,6,4,8", // SanMarino
            "hGYG R0,0,8,20 K12,8,3,4 +18,8,3,4", // Sao
            "hG W7,5,16,5 +7,12,16,2", // SaudiArabia
            "hN XW", // Scotland
            "vGYR G13,8,4,4", // Senegal
            "hRBW R7,5,5,8", // Serbia
            "hBYRWG", // Seychelles
            "hGWB", // Sierra
            "hRW W3,2,5,6 +8,2,4,5", // Singapore
            "hB R3,3,24,14 W5,5,20,10 G12,8,6,4", // Sint
            "hWBR W5,4,8,11 R6,5,6,8", // Slovakia
            "hWBR R5,3,6,7 B6,4,4,5", // Slovenia
            "hBG Y0,8,30,4 W3,2,2,2 +7,2,2,2 +5,4,2,2 +3,6,2,2 +7,6,2,2", // Solomon
            "hL W13,8,4,4", // Somalia
            "hRRWGGWBB Y0,3,11,14 K0,4,9,12", // South
            "40x20 hN U0,0,20,10 W26,4,10,12 G27,5,8,6", // SouthGeorgia
            "hW R12,6,6,4 B12,10,6,4 K3,3,4,4 +23,3,4,4 +3,13,4,4 +23,13,4,4", // SouthKorea
            "hKKKWRRRWGGG B0,0,12,20 Y3,8,4,4", // SouthSudan
            "hRYYR R7,7,4,6", // Spain
            "hY G1,1,5,18 O6,1,5,18 R12,1,17,18 Y17,6,7,8", // SriLanka
            "hRWK G0,0,12,20", // Sudan
            "hGGWRRRRWGG Y13,8,4,4", // Suriname
            "hBBBYRRRRRRYBBB W9,8,6,4 K15,8,6,4", // Swaziland
            "16x10 hB Y5,0,2,10 +0,4,16,2", // Sweden
            "20x20 hR W8,4,4,12 +4,8,12,4", // Switzerland
            "hRWK G10,8,3,4 +17,8,3,4", // Syria
            "hR N0,0,15,10 W5,3,5,4", // Taiwan
            "hRRWWWGG Y13,7,4,4", // Tajikistan
            "hGB Y0,7,30,6 K0,8,30,4", // Tanzania
            "hRWNNWR", // Thailand
            "hGYGYG R0,0,12,12 W4,4,4,4", // Togo
            "hN Y8,12,16,4 W4,4,2,2 +8,3,2,2 +6,7,2,2 +3,8,2,2", // Tokelau
            "hR W0,0,12,10 R5,2,2,6 +3,4,6,2", // Tonga
            "hR W9,0,12,20 K10,0,10,20", // Trinidad
            "40x20 hN U0,0,20,10 W28,5,8,10 L28,11,8,4", // Tristan
            "hR W11,6,8,8 R13,7,4,6", // Tunisia
            "hR W8,6,7,8 +16,8,4,4", // Turkey
            "hG R4,0,5,20 W12,2,6,5", // Turkmenistan
            "40x20 hN U0,0,20,10 Y28,5,8,10", // Turks
            "40x20 hL U0,0,20,10 Y24,14,2,2 +28,11,2,2 +32,15,2,2 +36,7,2,2 +30,4,2,2", // Tuvalu
            "40x20 U0,0,40,20", // UK
            "hW Y11,5,8,10 B3,8,4,5 +23,8,4,5", // USVirgin
            "hKYRKYR W12,7,6,6", // Uganda
            "hBY", // Ukraine
            "38x20 hRWRWRWRWRWRWR N0,0,15.2,10.77 W2,2,2,2 +6,2,2,2 +10,2,2,2 +4,5,2,2 +8,5,2,2 +2,8,2,2 +6,8,2,2 +10,8,2,2", // United
            "hWLWLWLWLW W0,0,11,11.1 Y3,3,5,5", // Uruguay
            "hLLLRWWWRGGG W3,1,3,3", // Uzbekistan
            "hRG Y0,8,30,4 K0,2,11,16 Y3,8,4,4", // Vanuatu
            "20x20 vYW Y13,7,4,6", // Vatican
            "hYBR W11,7,8,3", // Venezuela
            "hR Y12,7,6,6", // Vietnam
            "hWG R10,5,12,10", // Wales
            "hRWK", // Yemen
            "hG R19,8,3,12 K22,8,4,12 O26,8,4,12 O21,2,7,5", // Zambia
            "hGYRKRYG W0,0,10,20 R2,7,5,6", // Zimbabwe
    };
    private static final RectGroup[] groups = new RectGroup[FLAGS.length];

    /** The puzzle of the flag with this world index (1 the first), parsed once; null for none. */
    static synchronized RectGroup get(int worldIndex) {
        if (worldIndex < 1 || worldIndex > FLAGS.length) return null;
        if (groups[worldIndex - 1] == null) groups[worldIndex - 1] = parse(FLAGS[worldIndex - 1]);
        return groups[worldIndex - 1];
    }

    // The other colours go to the palette's extra choices (RectGroup.indices), in table order.
    private static RectGroup parse(String flag) {
        ArrayList<Block> blocks = new ArrayList<>();
        ArrayList<ScreenRect> rects = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int color : COLORS) colors.add(color);
        float w = 30, h = 20;
        for (String token : flag.split(" ")) {
            char kind = token.charAt(0);
            if (Character.isDigit(kind)) {
                String[] size = token.split("x");
                w = Float.parseFloat(size[0]);
                h = Float.parseFloat(size[1]);
            } else if (kind == 'h' || kind == 'v') {
                String stripes = token.substring(1);
                float unit = (kind == 'h' ? h : w) / stripes.length();
                for (int i = 0, j = 1; i < stripes.length(); i = j++) {
                    while (j < stripes.length() && stripes.charAt(j) == stripes.charAt(i)) j++;
                    if (kind == 'h') area(blocks, rects, stripes.charAt(i), 0, unit * i, w, unit * (j - i));
                    else area(blocks, rects, stripes.charAt(i), unit * i, 0, unit * (j - i), h);
                }
            } else if (kind == 'X') {
                for (int i = 0; i < 5; i++) {
                    area(blocks, rects, i == 0 ? token.charAt(1) : '+', w * i / 5, h * i / 5, w / 5, h / 5);
                    area(blocks, rects, '+', w * (4 - i) / 5, h * i / 5, w / 5, h / 5);
                }
            } else {
                String[] n = token.substring(1).split(",");
                float x = Float.parseFloat(n[0]), y = Float.parseFloat(n[1]);
                float rw = Float.parseFloat(n[2]), rh = Float.parseFloat(n[3]);
                if (kind == 'U') {
                    area(blocks, rects, 'N', x, y, rw, rh);
                    area(blocks, rects, 'W', x + rw * .4f, y, rw * .2f, rh);
                    area(blocks, rects, '+', x, y + rh / 3, rw, rh / 3);
                    area(blocks, rects, 'R', x + rw * .45f, y, rw * .1f, rh);
                    area(blocks, rects, '+', x, y + rh * .4f, rw, rh * .2f);
                } else {
                    area(blocks, rects, kind, x, y, rw, rh);
                }
            }
        }
        return new RectGroup(blocks, rects, colors);
    }

    // A colour letter starts a new area (block); '+' adds the rectangle to the last one.
    private static void area(ArrayList<Block> blocks, ArrayList<ScreenRect> rects, char color,
                             float x, float y, float w, float h) {
        if (color != '+') blocks.add(new Block(COLORS[LETTERS.indexOf(color)], false, false));
        rects.add(new ScreenRect(x, y, w, h, blocks.size() - 1));
    }
}
