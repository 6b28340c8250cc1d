/*
 * Tests the holiday delegate together with its municipality links, and the link delegate on its
 * own. Helpers create municipalities and holidays, passing municipality ids through
 * setMunicipiosInsertar. municipiosDe reads a holiday back and sorts its municipality ids, so
 * lists compare regardless of storage order. Dates are parsed as dd-MM-yyyy at midnight in the
 * default time zone.
 */
package es.renrevex.sotileza.commons.web.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.renrevex.sotileza.commons.Contexto;
import es.renrevex.sotileza.commons.business.vo.GenFestivosMunicipioVO;
import es.renrevex.sotileza.commons.business.vo.GenFestivosVO;
import es.renrevex.sotileza.commons.business.vo.GenMunicipioVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * Holidays with their municipalities. Each test uses its own year, so holidays of the
 * other tests never match its filters.
 */
public class FestivosTest {

	/**
	 * Instance fields: JUnit 4 creates a new test instance for each test method, so the beans are
	 * fetched from Contexto again for each test.
	 */
	private final GenFestivosDelegate festivos = Contexto.bean(GenFestivosDelegate.class);
	private final GenFestivosMunicipioDelegate enlaces = Contexto.bean(GenFestivosMunicipioDelegate.class);
	private final GenMunicipioDelegate municipios = Contexto.bean(GenMunicipioDelegate.class);

	private static Date fecha(String ddMMyyyy) throws ParseException {
		return new SimpleDateFormat("dd-MM-yyyy").parse(ddMMyyyy);
	}

	private Integer municipio(String nombre) {
		GenMunicipioVO m = new GenMunicipioVO();
		m.setNombre(nombre);
		return municipios.newGenMunicipio(m);
	}

	private Long festivo(String fecha, String descripcion, String tipo, Integer... idsMunicipio)
			throws ParseException {
		GenFestivosVO f = new GenFestivosVO();
		f.setFecha(fecha(fecha));
		f.setDescripcion(descripcion);
		f.setTipo(tipo);
		// Copied into an ArrayList; called with no ids it yields an empty list, which
		// enlacesFestivoMunicipio uses to create a holiday with no links.
		f.setMunicipiosInsertar(new ArrayList<Integer>(Arrays.asList(idsMunicipio)));
		return festivos.newGenFestivos(f);
	}

	private List<Integer> municipiosDe(Long idFestivo) {
		List<Integer> r = new ArrayList<Integer>();
		// Reads the holiday fresh from the delegate, so the ids reflect the stored links rather
		// than the ones that were requested.
		for (GenFestivosMunicipioVO fm : festivos.getGenFestivos(idFestivo).getGenFestivosMunicipios()) {
			r.add(fm.getGenMunicipio().getIdMunicipio());
		}
		Collections.sort(r);
		return r;
	}

	@Test
	public void festivoNuevoYEditadoConMunicipios() throws ParseException {
		Integer a = municipio("FT1 A");
		Integer b = municipio("FT1 B");
		Integer c = municipio("FT1 C");
		Long id = festivo("16-07-2031", "FT1 Virgen del Carmen", "LOCAL", a, b);
		assertEquals(Arrays.asList(a, b), municipiosDe(id));

		GenFestivosVO f = festivos.getGenFestivos(id);
		assertEquals("16-07-2031", f.getFechaFormato());
		// The edit removes links by link id, not by municipality id, so the test collects the id
		// of the link that points at a.
		List<Long> borrar = new ArrayList<Long>();
		for (GenFestivosMunicipioVO fm : f.getGenFestivosMunicipios()) {
			if (fm.getGenMunicipio().getIdMunicipio().equals(a)) {
				borrar.add(fm.getId());
			}
		}
		f.setNotas("FT1 notas");
		f.setMunicipiosBorrar(borrar);
		f.setMunicipiosInsertar(Arrays.asList(c));
		// A single edit removes the link to a and adds c, leaving b and c.
		festivos.editGenFestivos(f);
		assertEquals(Arrays.asList(b, c), municipiosDe(id));

		GenFestivosVO p = new GenFestivosVO();
		// A lower-case fragment of the description and a lower-case type still find the holiday,
		// so these filters ignore case and match parts of the text.
		p.setDescripcion("ft1 virgen");
		p.setNotas("FT1");
		p.setTipo("local");
		assertEquals(id, festivos.findGenFestivos(p).get(0).getIdFestivo());

		// Deleting the holiday is expected to delete its links as well, so afterwards no link
		// refers to b.
		festivos.deleteGenFestivos(id);
		assertNull(festivos.getGenFestivos(id));
		GenFestivosMunicipioVO pe = new GenFestivosMunicipioVO();
		pe.setGenMunicipio(new GenMunicipioVO());
		pe.getGenMunicipio().setIdMunicipio(b);
		assertTrue(enlaces.findGenFestivosMunicipio(pe).isEmpty());
	}

	@Test
	public void filtroPorMunicipioAnyoMesYTipo() throws ParseException {
		Integer a = municipio("FT2 A");
		Integer b = municipio("FT2 B");
		Long local = festivo("25-07-2032", "FT2 Santiago", "LOCAL", a);
		Long otro = festivo("10-08-2032", "FT2 otro local", "LOCAL", b);
		Long nacional = festivo("15-08-2032", "FT2 Asuncion", "NACIONAL");
		festivo("15-08-2033", "FT2 Asuncion siguiente", "NACIONAL");

		GenFestivosVO p = new GenFestivosVO();
		// Year and municipality are passed as strings. For 2032 and municipality a, the local
		// holiday of a comes first and the national one, which has no municipalities, comes
		// second; the 2033 holiday is outside the year.
		p.setAnyoBusq("2032");
		p.setMunicipioBusq(a.toString());
		List<GenFestivosVO> lista = festivos.findGenFestivosFiltro(p);
		assertEquals(2, lista.size());
		assertEquals(local, lista.get(0).getIdFestivo());
		assertEquals(nacional, lista.get(1).getIdFestivo());

		p.setMunicipioBusq(null);
		// Without a municipality all three 2032 holidays match. Month 08 then drops the July one,
		// and type LOCAL leaves only the August local holiday.
		assertEquals(3, festivos.findGenFestivosFiltro(p).size());
		p.setMesBusq("08");
		assertEquals(2, festivos.findGenFestivosFiltro(p).size());
		p.setTipoBusq("LOCAL");
		lista = festivos.findGenFestivosFiltro(p);
		assertEquals(1, lista.size());
		assertEquals(otro, lista.get(0).getIdFestivo());
	}

	@Test
	public void compruebaFestivo() throws ParseException {
		Integer a = municipio("FT3 A");
		Integer b = municipio("FT3 B");
		festivo("02-02-2034", "FT3 local", "LOCAL", a);
		festivo("01-05-2034", "FT3 trabajo", "NACIONAL");
		// A local holiday counts only for its linked municipality, while a national one counts for
		// any municipality, here b.
		assertTrue(festivos.getCompruebaFestivo(fecha("02-02-2034"), a));
		assertFalse(festivos.getCompruebaFestivo(fecha("02-02-2034"), b));
		assertTrue(festivos.getCompruebaFestivo(fecha("01-05-2034"), b));
		// The day after a local holiday is not a holiday.
		assertFalse(festivos.getCompruebaFestivo(fecha("03-02-2034"), a));
	}

	@Test
	public void enlacesFestivoMunicipio() throws ParseException {
		Integer a = municipio("FT4 A");
		Integer b = municipio("FT4 B");
		Long idFestivo = festivo("24-06-2035", "FT4 San Juan", "LOCAL");
		GenFestivosMunicipioVO fm = new GenFestivosMunicipioVO();
		fm.setGenFestivos(festivos.getGenFestivos(idFestivo));
		fm.setGenMunicipio(municipios.getGenMunicipio(a));
		// The link is created directly, and its municipality is then changed from a to b with an
		// edit.
		Long id = enlaces.newGenFestivosMunicipio(fm);

		GenFestivosMunicipioVO leido = enlaces.getGenFestivosMunicipio(id);
		leido.setGenMunicipio(municipios.getGenMunicipio(b));
		enlaces.editGenFestivosMunicipio(leido);
		GenFestivosMunicipioVO p = new GenFestivosMunicipioVO();
		p.setGenFestivos(fm.getGenFestivos());
		p.setGenMunicipio(leido.getGenMunicipio());
		assertEquals(id, enlaces.findGenFestivosMunicipio(p).get(0).getId());
		p.setGenMunicipio(municipios.getGenMunicipio(a));
		// Searching with a finds nothing after the edit, so the edit replaced the municipality
		// instead of adding a second link.
		assertTrue(enlaces.findGenFestivosMunicipio(p).isEmpty());

		enlaces.deleteGenFestivosMunicipio(id);
		assertNull(enlaces.getGenFestivosMunicipio(id));
	}
}
